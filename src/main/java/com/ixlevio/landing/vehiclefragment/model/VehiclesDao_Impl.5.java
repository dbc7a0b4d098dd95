package com.ixlevio.landing.vehiclefragment.model;

import android.database.Cursor;
import f5.k0_2;
import f5.n0_2;

/**
 * Both count queries add has_gps = 1, so the expired and expiring counts cover only vehicle_data
 * rows where has_gps is also 1.
 */
public final class VehiclesDao_Impl implements VehiclesDao {

  private final k0_2 __db;

  @Override
  public Object getDataById(Long vehicle_id) {
    return getDataById_2(vehicle_id);
  }

  @Override
  public int getExpiredVehiclesCount() {
    final n0_2 statement = n0_2.c("SELECT COUNT(*) FROM vehicle_data WHERE is_expired = 1 and has_gps = 1", 0);
    __db.d();
    final Cursor  cursor = h5.b_2.b(__db, statement, false, null);
    try  {
      final int _result;
      // SELECT COUNT(*) returns one row even when nothing matches, so the 0 fallback only runs if
      // the cursor has no row at all.
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
      statement.f();
    }
  }

  @Override
  public int getExpiringVehiclesCount() {
    final n0_2 statement = n0_2.c("SELECT COUNT(*) FROM vehicle_data WHERE is_expiring = 1 and has_gps = 1", 0);
    __db.d();
    final Cursor  cursor = h5.b_2.b(__db, statement, false, null);
    try  {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
      statement.f();
    }
  }
}
