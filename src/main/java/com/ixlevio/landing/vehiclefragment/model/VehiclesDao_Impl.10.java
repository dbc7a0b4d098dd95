package com.ixlevio.landing.vehiclefragment.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import converters.LongListConverter;
import converters.SensorDataListConverter;

import com.ixlevio.fastag.model.FastagTransaction;
import com.ixlevio.fastag.model.FastagTransactionDetail;
import com.ixlevio.sensor.model.SensorData;
import com.ixlevio.user.data.model.UnitModel;
import com.ixlevio.vehicle1.duty.model.Company;
import com.ixlevio.vehicle1.icon.model.MovementStatusIcon;
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail;

import java.util.List;

public final class VehiclesDao_Impl implements VehiclesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehicleDataModel> __insertionAdapterOfVehicleDataModel;

  private final LongListConverter __longTypeConverter = new LongListConverter();

  private final SensorDataListConverter __sensorDataListTypeConverter = new SensorDataListConverter();

  private final EntityDeletionOrUpdateAdapter<VehicleDataModel> __deletionAdapterOfVehicleDataModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleMovementStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIfVehicleIsExpiring;

  @Override
  public void insert(final VehicleDataModel data) {
    // Blocking calls must not run inside a suspending Room transaction, so this check comes before
    // opening a transaction of our own.
    __db.assertNotSuspendingTransaction();
    // Writes run in a transaction so the change is committed only when setTransactionSuccessful is
    // reached; any exception rolls it back in endTransaction.
    __db.beginTransaction();
    try {
      // Conflict handling on a duplicate vehicle id is decided by the insertion adapter.
      __insertionAdapterOfVehicleDataModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllData(final List<VehicleDataModel> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any item rolls back all of
      // them; an empty list commits nothing.
      __insertionAdapterOfVehicleDataModel.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIfVehicleIsExpiring(final long vehicleId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens, and released only
    // after endTransaction, so it is never returned to the pool while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIfVehicleIsExpiring.acquire();
    int _argIndex = 1;
    // The id is the only argument; the flag value itself is fixed in the shared SQL.
    _stmt.bindLong(_argIndex, vehicleId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIfVehicleIsExpiring.release(_stmt);
    }
  }

  @Override
  public void updateVehicleMovementStatus(final long vehicleId, final int movementStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleMovementStatus.acquire();
    int _argIndex = 1;
    // Bind order follows the placeholders in the SQL: the movement status first, the vehicle id
    // second.
    _stmt.bindLong(_argIndex, movementStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, vehicleId);
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so an unknown vehicle id is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVehicleMovementStatus.release(_stmt);
    }
  }

  @Override
  public void deleteData(final VehicleDataModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletion matches on the entity's primary key; a row that is not present deletes nothing
      // and raises no error.
      __deletionAdapterOfVehicleDataModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public VehicleDataModel getDataById_2(Long vehicleId) {
    final String _sql = "SELECT * FROM vehicle_data WHERE vehicle_id = ?";
    // The statement is taken from a shared pool and must be released in the finally block once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "= NULL" never matches, so a null id always returns null.
    if (vehicleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, vehicleId);
    }
    __db.assertNotSuspendingTransaction();
    // The query is not cancellable and runs outside any transaction, so all column indices are
    // resolved once before reading the row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result, so a schema change that drops
      // or renames any of these columns makes every call fail rather than return partial data.
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
      final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_state");
      final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expired");
      final int _cursorIndexOfHasSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subscription");
      final int _cursorIndexOfHasGps = CursorUtil.getColumnIndexOrThrow(_cursor, "has_gps");
      final int _cursorIndexOfVehiclepermissioncode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_permission_code");
      final int _cursorIndexOfElocktype = CursorUtil.getColumnIndexOrThrow(_cursor, "evvelin_type");
      final int _cursorIndexOfDtcfaultcount = CursorUtil.getColumnIndexOrThrow(_cursor, "dtc_fault_count");
      // The index named for a make flag points at the vehicle_make text column, read as a string.
      final int _cursorIndexOfIsMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_make");
      final int _cursorIndexOfUsesImmobilization = CursorUtil.getColumnIndexOrThrow(_cursor, "uses_immobilization");
      final int _cursorIndexOfIsMobilized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mobilized");
      final int _cursorIndexOfMobilizationRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilization_request_status");
      final int _cursorIndexOfVehicleExpiryTs = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_expiry_ts");
      final int _cursorIndexOfAssignedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_drivers");
      final int _cursorIndexOfRenewalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "renewal_status");
      // supports_vt backs the VT flag.
      final int _cursorIndexOfIsVt = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_vt");
      final int _cursorIndexOfIsExpiring = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiring");
      final int _cursorIndexOfSensorDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_data_list");
      // vehicle_updated_at and last_updated are different columns: the first is the model's own
      // timestamp, the second belongs to the embedded movement status.
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_updated_at");
      final int _cursorIndexOfIsEv = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ev");
      final int _cursorIndexOfUsesBmsImmobilization = CursorUtil.getColumnIndexOrThrow(_cursor, "usesBmsImmobilization");
      final int _cursorIndexOfBmsMobilizationCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsMobilizationCharging");
      final int _cursorIndexOfBmsMobilizationDischarging = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsMobilizationDischarging");
      // dataExpiryTime here is the model's column; vehicle_dataExpiryTime at line 159 belongs to
      // the icon detail.
      final int _cursorIndexOfDataExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataExpiryTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status");
      final int _cursorIndexOfStatusSince = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status_since");
      final int _cursorIndexOfLastUpdated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_kind");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_id");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_is_custom");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_service_url");
      final int _cursorIndexOfDataExpiryTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_dataExpiryTime");
      final int _cursorIndexOfRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_running_url");
      final int _cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_stopped_url");
      final int _cursorIndexOfDeviceOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_device_offline_url");
      final int _cursorIndexOfIdle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_idling_url");
      final int _cursorIndexOfLowGps = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_low_gps_url");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_id");
      final int _cursorIndexOfTollName = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_name");
      final int _cursorIndexOfTollReaderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_reader_time");
      final int _cursorIndexOfTollAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_amount");
      final int _cursorIndexOfManufactureName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfReceivedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "location_received_ts");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPolygonId = CursorUtil.getColumnIndexOrThrow(_cursor, "polygon_id");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_speed_value");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_speed_unit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "running_time");
      final int _cursorIndexOfStoppageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_time");
      final int _cursorIndexOfIdlingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idling_time");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_value");
      final int _cursorIndexOfUnit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_unit");
      final int _cursorIndexOfRunningTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_running_time");
      final int _cursorIndexOfStoppageTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_stoppage_time");
      final int _cursorIndexOfIdlingTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_idling_time");
      final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_value");
      final int _cursorIndexOfUnit_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_unit");
      final int _cursorIndexOfBmsChargingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_status");
      final int _cursorIndexOfBmsChargingCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_created_at");
      final int _cursorIndexOfBmsChargingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_value");
      final int _cursorIndexOfBmsDischargingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_status");
      final int _cursorIndexOfBmsDischargingCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_created_at");
      final int _cursorIndexOfBmsDischargingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_value");
      final VehicleDataModel _result;
      // Only the first row is used; no match returns null, and further rows with the same id are
      // ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        }
        final String _tmpVehicleNumber;
        if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
          _tmpVehicleNumber = null;
        } else {
          _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
        }
        final Integer _tmpVehicleState;
        // The index named for vehicle model points at the vehicle_state column; its value fills
        // the vehicle state.
        if (_cursor.isNull(_cursorIndexOfVehicleModel)) {
          _tmpVehicleState = null;
        } else {
          _tmpVehicleState = _cursor.getInt(_cursorIndexOfVehicleModel);
        }
        final Boolean _tmpIsExpired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsExpired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsExpired);
        }
        // Booleans are stored as integers: 0 reads as false, any other value as true, and a null
        // column stays null rather than false.
        if (_tmp == null) {
          _tmpIsExpired = null;
        } else {
          _tmpIsExpired = _tmp != 0;
        }
        final Boolean _tmpHasSubscription;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasSubscription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasSubscription);
        }
        if (_tmp_1 == null) {
          _tmpHasSubscription = null;
        } else {
          _tmpHasSubscription = _tmp_1 != 0;
        }
        final Boolean _tmpHasGps;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasGps)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasGps);
        }
        if (_tmp_2 == null) {
          _tmpHasGps = null;
        } else {
          _tmpHasGps = _tmp_2 != 0;
        }
        final Long _tmpPermissioncode;
        if (_cursor.isNull(_cursorIndexOfVehiclepermissioncode)) {
          _tmpPermissioncode = null;
        } else {
          _tmpPermissioncode = _cursor.getLong(_cursorIndexOfVehiclepermissioncode);
        }
        final String _tmpElocktype;
        if (_cursor.isNull(_cursorIndexOfElocktype)) {
          _tmpElocktype = null;
        } else {
          _tmpElocktype = _cursor.getString(_cursorIndexOfElocktype);
        }
        final Integer _tmpDtcfaultcount;
        if (_cursor.isNull(_cursorIndexOfDtcfaultcount)) {
          _tmpDtcfaultcount = null;
        } else {
          _tmpDtcfaultcount = _cursor.getInt(_cursorIndexOfDtcfaultcount);
        }
        final String _tmpIsMake;
        if (_cursor.isNull(_cursorIndexOfIsMake)) {
          _tmpIsMake = null;
        } else {
          _tmpIsMake = _cursor.getString(_cursorIndexOfIsMake);
        }
        final Boolean _tmpUsesImmobilization;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUsesImmobilization)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfUsesImmobilization);
        }
        if (_tmp_3 == null) {
          _tmpUsesImmobilization = null;
        } else {
          _tmpUsesImmobilization = _tmp_3 != 0;
        }
        final Boolean _tmpIsMobilized;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsMobilized)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsMobilized);
        }
        if (_tmp_4 == null) {
          _tmpIsMobilized = null;
        } else {
          _tmpIsMobilized = _tmp_4 != 0;
        }
        final Integer _tmpMobilizationrequeststatus;
        if (_cursor.isNull(_cursorIndexOfMobilizationRequestStatus)) {
          _tmpMobilizationrequeststatus = null;
        } else {
          _tmpMobilizationrequeststatus = _cursor.getInt(_cursorIndexOfMobilizationRequestStatus);
        }
        final Long _tmpExpiryTs;
        if (_cursor.isNull(_cursorIndexOfVehicleExpiryTs)) {
          _tmpExpiryTs = null;
        } else {
          _tmpExpiryTs = _cursor.getLong(_cursorIndexOfVehicleExpiryTs);
        }
        final String _tmpDrivers;
        if (_cursor.isNull(_cursorIndexOfAssignedDrivers)) {
          _tmpDrivers = null;
        } else {
          _tmpDrivers = _cursor.getString(_cursorIndexOfAssignedDrivers);
        }
        final List<Long> _tmpDriver;
        // The drivers column is handed to the converter even when null, so what a null or empty
        // string yields is decided by LongListConverter.
        _tmpDriver = __longTypeConverter.fromString(_tmpDrivers);
        final Integer _tmpRenewalStatus;
        if (_cursor.isNull(_cursorIndexOfRenewalStatus)) {
          _tmpRenewalStatus = null;
        } else {
          _tmpRenewalStatus = _cursor.getInt(_cursorIndexOfRenewalStatus);
        }
        final Boolean _tmpIsVt;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsVt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVt);
        }
        if (_tmp_5 == null) {
          _tmpIsVt = null;
        } else {
          _tmpIsVt = _tmp_5 != 0;
        }
        final Boolean _tmpIsExpiring;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsExpiring)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsExpiring);
        }
        if (_tmp_6 == null) {
          _tmpIsExpiring = null;
        } else {
          _tmpIsExpiring = _tmp_6 != 0;
        }
        final String _tmpSensorDataList;
        if (_cursor.isNull(_cursorIndexOfSensorDataList)) {
          _tmpSensorDataList = null;
        } else {
          _tmpSensorDataList = _cursor.getString(_cursorIndexOfSensorDataList);
        }
        final List<SensorData> _tmpSensorData;
        // As with drivers, the sensor JSON reaches the converter even when the column is null.
        _tmpSensorData = __sensorDataListTypeConverter.fromString(_tmpSensorDataList);
        final Long _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        final Boolean _tmpIsEv;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsEv)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsEv);
        }
        if (_tmp_7 == null) {
          _tmpIsEv = null;
        } else {
          _tmpIsEv = _tmp_7 != 0;
        }
        final Boolean _tmpUsesBmsImmobilization;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUsesBmsImmobilization)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfUsesBmsImmobilization);
        }
        if (_tmp_8 == null) {
          _tmpUsesBmsImmobilization = null;
        } else {
          _tmpUsesBmsImmobilization = _tmp_8 != 0;
        }
        final Boolean _tmpBmsMobilizationCharging;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfBmsMobilizationCharging)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfBmsMobilizationCharging);
        }
        if (_tmp_9 == null) {
          _tmpBmsMobilizationCharging = null;
        } else {
          _tmpBmsMobilizationCharging = _tmp_9 != 0;
        }
        final Boolean _tmpBmsMobilizationDischarging;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfBmsMobilizationDischarging)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfBmsMobilizationDischarging);
        }
        if (_tmp_10 == null) {
          _tmpBmsMobilizationDischarging = null;
        } else {
          _tmpBmsMobilizationDischarging = _tmp_10 != 0;
        }
        // Embedded objects are only built when at least one of their columns is set.
        final VehicleMovementStatus _tmpMovementStatus;
        // Movement status is built when any of status, since or last_updated is set, and its
        // fields stay null individually; all three null gives no object at all.
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusSince) && _cursor.isNull(_cursorIndexOfLastUpdated_1))) {
          final Integer _tmp_11;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getInt(_cursorIndexOfStatus);
          }
          final Long _tmp_12;
          if (_cursor.isNull(_cursorIndexOfStatusSince)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getLong(_cursorIndexOfStatusSince);
          }
          final Long _tmp_13;
          if (_cursor.isNull(_cursorIndexOfLastUpdated_1)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getLong(_cursorIndexOfLastUpdated_1);
          }
          _tmpMovementStatus = new VehicleMovementStatus(_tmp_11,_tmp_12,_tmp_13);
        }  else  {
          _tmpMovementStatus = null;
        }
        final VehicleIconDetail _tmpVehicleIconDetail;
        // The icon detail is built when any of its ten columns is non-null, including the five
        // icon URL columns, so a row with only an icon URL still yields a VehicleIconDetail with a
        // null kind and id.
        if (!(_cursor.isNull(_cursorIndexOfKind) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsCustom) && _cursor.isNull(_cursorIndexOfServiceUrl) && _cursor.isNull(_cursorIndexOfDataExpiryTime_1) && _cursor.isNull(_cursorIndexOfRunning) && _cursor.isNull(_cursorIndexOfStopped) && _cursor.isNull(_cursorIndexOfDeviceOffline) && _cursor.isNull(_cursorIndexOfIdle) && _cursor.isNull(_cursorIndexOfLowGps))) {
          final String _tmpKind;
          if (_cursor.isNull(_cursorIndexOfKind)) {
            _tmpKind = null;
          } else {
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
          }
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final boolean _tmpIsCustom;
          final Integer _tmp_14;
          // is_custom is read without a null check, so a null column reads as 0 and gives false;
          // any non-zero value gives true.
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsCustom);
          _tmpIsCustom = _tmp_14 != 0;
          final String _tmpServiceUrl;
          if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
            _tmpServiceUrl = null;
          } else {
            _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
          }
          final com.ixlevio.vehicle1.icon.model.MovementStatusIcon _tmpIcon;
          // The movement status icon is built only when at least one of the five URL columns is
          // set; all five null leaves the icon null inside an otherwise present detail.
          if (!(_cursor.isNull(_cursorIndexOfRunning) && _cursor.isNull(_cursorIndexOfStopped) && _cursor.isNull(_cursorIndexOfDeviceOffline) && _cursor.isNull(_cursorIndexOfIdle) && _cursor.isNull(_cursorIndexOfLowGps))) {
            _tmpIcon = new com.ixlevio.vehicle1.icon.model.MovementStatusIcon();
            final String _tmpRunning;
            if (_cursor.isNull(_cursorIndexOfRunning)) {
              _tmpRunning = null;
            } else {
              _tmpRunning = _cursor.getString(_cursorIndexOfRunning);
            }
            _tmpIcon.setRunning(_tmpRunning);
            final String _tmpStopped;
            if (_cursor.isNull(_cursorIndexOfStopped)) {
              _tmpStopped = null;
            } else {
              _tmpStopped = _cursor.getString(_cursorIndexOfStopped);
            }
            _tmpIcon.setStopped(_tmpStopped);
            final String _tmpDeviceOffline;
            if (_cursor.isNull(_cursorIndexOfDeviceOffline)) {
              _tmpDeviceOffline = null;
            } else {
              _tmpDeviceOffline = _cursor.getString(_cursorIndexOfDeviceOffline);
            }
            _tmpIcon.setDeviceOffline(_tmpDeviceOffline);
            final String _tmpIdle;
            if (_cursor.isNull(_cursorIndexOfIdle)) {
              _tmpIdle = null;
            } else {
              _tmpIdle = _cursor.getString(_cursorIndexOfIdle);
            }
            _tmpIcon.setIdle(_tmpIdle);
            final String _tmpLowGps;
            if (_cursor.isNull(_cursorIndexOfLowGps)) {
              _tmpLowGps = null;
            } else {
              _tmpLowGps = _cursor.getString(_cursorIndexOfLowGps);
            }
            _tmpIcon.setLowGps(_tmpLowGps);
          }  else  {
            _tmpIcon = null;
          }
          _tmpVehicleIconDetail = new VehicleIconDetail(_tmpKind,_tmpId,_tmpIsCustom,_tmpServiceUrl,_tmpIcon);
          final long _tmpDataExpiryTime;
          // The icon's expiry time is set after construction and read as a primitive long, so a
          // null vehicle_dataExpiryTime becomes 0.
          _tmpDataExpiryTime = _cursor.getLong(_cursorIndexOfDataExpiryTime_1);
          _tmpVehicleIconDetail.setDataExpiryTime(_tmpDataExpiryTime);
        }  else  {
          _tmpVehicleIconDetail = null;
        }
        final FastagTransactionDetail _tmpFastagTransactionDetail;
        // The fastag detail exists if the id or any transaction column is set; the nested
        // transaction (line 522) needs one of the three toll columns, so a row with only fastag_id
        // gives a detail whose transaction is null.
        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTollName) && _cursor.isNull(_cursorIndexOfTollReaderTime) && _cursor.isNull(_cursorIndexOfTollAmount))) {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          final FastagTransaction _tmpFastagTransaction;
          if (!(_cursor.isNull(_cursorIndexOfTollName) && _cursor.isNull(_cursorIndexOfTollReaderTime) && _cursor.isNull(_cursorIndexOfTollAmount))) {
            final String _tmpTollName;
            if (_cursor.isNull(_cursorIndexOfTollName)) {
              _tmpTollName = null;
            } else {
              _tmpTollName = _cursor.getString(_cursorIndexOfTollName);
            }
            final Long _tmpTollReaderTime;
            if (_cursor.isNull(_cursorIndexOfTollReaderTime)) {
              _tmpTollReaderTime = null;
            } else {
              _tmpTollReaderTime = _cursor.getLong(_cursorIndexOfTollReaderTime);
            }
            final Double _tmpTollAmount;
            if (_cursor.isNull(_cursorIndexOfTollAmount)) {
              _tmpTollAmount = null;
            } else {
              _tmpTollAmount = _cursor.getDouble(_cursorIndexOfTollAmount);
            }
            _tmpFastagTransaction = new FastagTransaction(_tmpTollName,_tmpTollReaderTime,_tmpTollAmount);
          }  else  {
            _tmpFastagTransaction = null;
          }
          _tmpFastagTransactionDetail = new FastagTransactionDetail(_tmpId_1,_tmpFastagTransaction);
        }  else  {
          _tmpFastagTransactionDetail = null;
        }
        final VehicleMake _tmpVehicleMake;
        // VehicleMake is built by setters when any of manufacturer, type or model name is set.
        if (!(_cursor.isNull(_cursorIndexOfManufactureName) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfModelName))) {
          _tmpVehicleMake = new VehicleMake();
          final String _tmpManufactureName;
          if (_cursor.isNull(_cursorIndexOfManufactureName)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _cursor.getString(_cursorIndexOfManufactureName);
          }
          _tmpVehicleMake.setManufactureName(_tmpManufactureName);
          final String _tmpVehicleType;
          if (_cursor.isNull(_cursorIndexOfVehicleType)) {
            _tmpVehicleType = null;
          } else {
            _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
          }
          _tmpVehicleMake.setVehicleType(_tmpVehicleType);
          final String _tmpModelName;
          if (_cursor.isNull(_cursorIndexOfModelName)) {
            _tmpModelName = null;
          } else {
            _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
          }
          _tmpVehicleMake.setModelName(_tmpModelName);
        }  else  {
          _tmpVehicleMake = null;
        }
        final Location _tmpLocation;
        // Location is built when any of its ten columns is set, counting the address and speed
        // columns, so a row with only a polygon id still gets a Location with null coordinates.
        if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfReceivedTs) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPolygonId) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfUnit))) {
          final VehicleAddress _tmpAddress_1;
          // The address needs one of address, state, source or polygon_id; with all four null the
          // Location keeps a null address.
          if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPolygonId))) {
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final Long _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfPolygonId)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getLong(_cursorIndexOfPolygonId);
            }
            _tmpAddress_1 = new VehicleAddress(_tmpAddress,_tmpState,_tmpSource,_tmpId_2);
          }  else  {
            _tmpAddress_1 = null;
          }
          final UnitModel _tmpSpeed_1;
          // Speed becomes a UnitModel when either the value or the unit is set, so a unit with a
          // null value still gives a UnitModel.
          if (!(_cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfUnit))) {
            final Double _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            _tmpSpeed_1 = new UnitModel(_tmpSpeed,_tmpUnit);
          }  else  {
            _tmpSpeed_1 = null;
          }
          _tmpLocation = new Location();
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
          }
          _tmpLocation.setLatitude(_tmpLatitude);
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          }
          _tmpLocation.setLongitude(_tmpLongitude);
          final Long _tmpReceivedTs;
          if (_cursor.isNull(_cursorIndexOfReceivedTs)) {
            _tmpReceivedTs = null;
          } else {
            _tmpReceivedTs = _cursor.getLong(_cursorIndexOfReceivedTs);
          }
          _tmpLocation.setReceivedTs(_tmpReceivedTs);
          final float _tmpOrientation;
          // Orientation is a primitive float read without a null check, so a null column reads as
          // 0.
          _tmpOrientation = _cursor.getFloat(_cursorIndexOfOrientation);
          _tmpLocation.setOrientation(_tmpOrientation);
          // The address is assigned to the field directly, while the other Location members go
          // through setters.
          _tmpLocation.address = _tmpAddress_1;
          _tmpLocation.setSpeed(_tmpSpeed_1);
        }  else  {
          _tmpLocation = null;
        }
        final Company _tmpCompany;
        // Company is built when either the name or the id is set.
        if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_2))) {
          _tmpCompany = new Company();
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCompany.setName(_tmpName);
          final Integer _tmpId_3;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_3 = null;
          } else {
            _tmpId_3 = _cursor.getInt(_cursorIndexOfId_2);
          }
          _tmpCompany.setId(_tmpId_3);
        }  else  {
          _tmpCompany = null;
        }
        final TodayReport _tmpReport;
        // Today's report is built when any of the three times or the distance columns is set.
        if (!(_cursor.isNull(_cursorIndexOfRunningTime) && _cursor.isNull(_cursorIndexOfStoppageTime) && _cursor.isNull(_cursorIndexOfIdlingTime) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit_1))) {
          final Long _tmpRunningTime;
          if (_cursor.isNull(_cursorIndexOfRunningTime)) {
            _tmpRunningTime = null;
          } else {
            _tmpRunningTime = _cursor.getLong(_cursorIndexOfRunningTime);
          }
          final Long _tmpStoppageTime;
          if (_cursor.isNull(_cursorIndexOfStoppageTime)) {
            _tmpStoppageTime = null;
          } else {
            _tmpStoppageTime = _cursor.getLong(_cursorIndexOfStoppageTime);
          }
          final Long _tmpIdlingTime;
          if (_cursor.isNull(_cursorIndexOfIdlingTime)) {
            _tmpIdlingTime = null;
          } else {
            _tmpIdlingTime = _cursor.getLong(_cursorIndexOfIdlingTime);
          }
          final UnitModel _tmpDistance;
          // Distance is a UnitModel built when either dist_value or dist_unit is set, so the today
          // report can carry a distance with only a unit.
          if (!(_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit_1))) {
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final String _tmpUnit_1;
            if (_cursor.isNull(_cursorIndexOfUnit_1)) {
              _tmpUnit_1 = null;
            } else {
              _tmpUnit_1 = _cursor.getString(_cursorIndexOfUnit_1);
            }
            _tmpDistance = new UnitModel(_tmpValue,_tmpUnit_1);
          }  else  {
            _tmpDistance = null;
          }
          _tmpReport = new TodayReport(_tmpRunningTime,_tmpStoppageTime,_tmpIdlingTime,_tmpDistance);
        }  else  {
          _tmpReport = null;
        }
        final VehicleStats _tmpStats;
        // VehicleStats wraps only the last-hour report, so its presence test uses the same five
        // last_1h columns as the inner report; the stats object is never built with a null report.
        if (!(_cursor.isNull(_cursorIndexOfRunningTime_1) && _cursor.isNull(_cursorIndexOfStoppageTime_1) && _cursor.isNull(_cursorIndexOfIdlingTime_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_2))) {
          final TodayReport _tmpLast1h;
          if (!(_cursor.isNull(_cursorIndexOfRunningTime_1) && _cursor.isNull(_cursorIndexOfStoppageTime_1) && _cursor.isNull(_cursorIndexOfIdlingTime_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_2))) {
            final Long _tmpRunningTime_1;
            if (_cursor.isNull(_cursorIndexOfRunningTime_1)) {
              _tmpRunningTime_1 = null;
            } else {
              _tmpRunningTime_1 = _cursor.getLong(_cursorIndexOfRunningTime_1);
            }
            final Long _tmpStoppageTime_1;
            if (_cursor.isNull(_cursorIndexOfStoppageTime_1)) {
              _tmpStoppageTime_1 = null;
            } else {
              _tmpStoppageTime_1 = _cursor.getLong(_cursorIndexOfStoppageTime_1);
            }
            final Long _tmpIdlingTime_1;
            if (_cursor.isNull(_cursorIndexOfIdlingTime_1)) {
              _tmpIdlingTime_1 = null;
            } else {
              _tmpIdlingTime_1 = _cursor.getLong(_cursorIndexOfIdlingTime_1);
            }
            final UnitModel _tmpDistance_1;
            if (!(_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_2))) {
              final Double _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfValue_1)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue_1);
              }
              final String _tmpUnit_2;
              if (_cursor.isNull(_cursorIndexOfUnit_2)) {
                _tmpUnit_2 = null;
              } else {
                _tmpUnit_2 = _cursor.getString(_cursorIndexOfUnit_2);
              }
              _tmpDistance_1 = new UnitModel(_tmpValue_1,_tmpUnit_2);
            }  else  {
              _tmpDistance_1 = null;
            }
            _tmpLast1h = new TodayReport(_tmpRunningTime_1,_tmpStoppageTime_1,_tmpIdlingTime_1,_tmpDistance_1);
          }  else  {
            _tmpLast1h = null;
          }
          _tmpStats = new VehicleStats(_tmpLast1h);
        }  else  {
          _tmpStats = null;
        }
        final BmsChargingData _tmpBmsCharging;
        // The charging snapshot needs one of status, created-at or value to be set; its value is
        // stored as an integer, with 0 mapping to false, any other number to true and null kept as
        // null.
        if (!(_cursor.isNull(_cursorIndexOfBmsChargingStatus) && _cursor.isNull(_cursorIndexOfBmsChargingCreatedAt) && _cursor.isNull(_cursorIndexOfBmsChargingValue))) {
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfBmsChargingStatus)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfBmsChargingStatus);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfBmsChargingCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfBmsChargingCreatedAt);
          }
          final Boolean _tmpValue_2;
          final Integer _tmp_15;
          if (_cursor.isNull(_cursorIndexOfBmsChargingValue)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getInt(_cursorIndexOfBmsChargingValue);
          }
          if (_tmp_15 == null) {
            _tmpValue_2 = null;
          } else {
            _tmpValue_2 = _tmp_15 != 0;
          }
          _tmpBmsCharging = new BmsChargingData(_tmpStatus_1,_tmpCreatedAt,_tmpValue_2);
        }  else  {
          _tmpBmsCharging = null;
        }
        final BmsDischargingData _tmpBmsDischarging;
        // Same rule as the charging snapshot, over the discharging columns.
        if (!(_cursor.isNull(_cursorIndexOfBmsDischargingStatus) && _cursor.isNull(_cursorIndexOfBmsDischargingCreatedAt) && _cursor.isNull(_cursorIndexOfBmsDischargingValue))) {
          final String _tmpStatus_2;
          if (_cursor.isNull(_cursorIndexOfBmsDischargingStatus)) {
            _tmpStatus_2 = null;
          } else {
            _tmpStatus_2 = _cursor.getString(_cursorIndexOfBmsDischargingStatus);
          }
          final Long _tmpCreatedAt_1;
          if (_cursor.isNull(_cursorIndexOfBmsDischargingCreatedAt)) {
            _tmpCreatedAt_1 = null;
          } else {
            _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfBmsDischargingCreatedAt);
          }
          final Boolean _tmpValue_3;
          final Integer _tmp_16;
          if (_cursor.isNull(_cursorIndexOfBmsDischargingValue)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getInt(_cursorIndexOfBmsDischargingValue);
          }
          if (_tmp_16 == null) {
            _tmpValue_3 = null;
          } else {
            _tmpValue_3 = _tmp_16 != 0;
          }
          _tmpBmsDischarging = new BmsDischargingData(_tmpStatus_2,_tmpCreatedAt_1,_tmpValue_3);
        }  else  {
          _tmpBmsDischarging = null;
        }
        // Constructor arguments are positional and do not follow the column read order: the
        // embedded objects sit between the plain fields, so any reordering here must match the
        // VehicleDataModel constructor exactly.
        _result = new VehicleDataModel(_tmpVehicleId,_tmpVehicleNumber,_tmpVehicleState,_tmpIsExpired,_tmpHasSubscription,_tmpHasGps,_tmpPermissioncode,_tmpElocktype,_tmpMovementStatus,_tmpVehicleIconDetail,_tmpFastagTransactionDetail,_tmpDtcfaultcount,_tmpVehicleMake,_tmpIsMake,_tmpLocation,_tmpCompany,_tmpUsesImmobilization,_tmpIsMobilized,_tmpMobilizationrequeststatus,_tmpExpiryTs,_tmpDriver,_tmpReport,_tmpRenewalStatus,_tmpIsVt,_tmpIsExpiring,_tmpStats,_tmpSensorData,_tmpLastUpdated,_tmpIsEv,_tmpUsesBmsImmobilization,_tmpBmsMobilizationCharging,_tmpBmsMobilizationDischarging,_tmpBmsCharging,_tmpBmsDischarging);
        final long _tmpDataExpiryTime_1;
        // The model's own expiry time is read as a primitive long after construction, so a null
        // dataExpiryTime becomes 0; it is a separate column from the icon's
        // vehicle_dataExpiryTime.
        _tmpDataExpiryTime_1 = _cursor.getLong(_cursorIndexOfDataExpiryTime);
        _result.setDataExpiryTime(_tmpDataExpiryTime_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement goes back, both even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertOrUpdateData(final VehicleDataModel... datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs are written in one transaction; whether an existing id is updated or rejected
      // depends on the insertion adapter's conflict strategy, not on this method.
      __insertionAdapterOfVehicleDataModel.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
