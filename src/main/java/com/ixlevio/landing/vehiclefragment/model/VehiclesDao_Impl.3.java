package com.ixlevio.landing.vehiclefragment.model;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixlevio.fastag.model.FastagTransaction;
import com.ixlevio.fastag.model.FastagTransactionDetail;
import com.ixlevio.sensor.model.SensorData;
import com.ixlevio.user.data.model.UnitModel;
import com.ixlevio.vehicle1.duty.model.Company;
import com.ixlevio.vehicle1.icon.model.MovementStatusIcon;
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail;
import converters.LongListConverter;
import converters.SensorDataListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the Room DAO implementation for vehicle_data rows. Every query acquires a pooled
 * RoomSQLiteQuery and releases it in finally together with the cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehiclesDao_Impl implements VehiclesDao {
  private final LongListConverter __longTypeConverter = new LongListConverter();

  private final SensorDataListConverter __sensorDataListTypeConverter = new SensorDataListConverter();

  private final RoomDatabase __db;

  // Returns whether any row has the given vehicle_id. SQL EXISTS yields 1 or 0, and an empty
  // cursor is treated as false.
  @Override
  public boolean doesVehicleExists(long vehicleId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM vehicle_data WHERE vehicle_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vehicleId);
    // Blocking queries are refused while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // The final false means the query runs without cancellation support, and null means there is
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through vehicles whose has_gps is 1. Rows have no ORDER BY, so order across pages rests
  // on SQLite's scan order.
  @Override
  public List<VehicleDataModel> getActiveGpsVehicleList(int limit, int offset) {
    final String _sql = "SELECT * FROM vehicle_data WHERE has_gps = 1 LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indices are 1-based and follow the placeholder order, limit then offset. Swapping them
    // would return the wrong page: for example limit 20, offset 40 would become limit 40, offset
    // 20.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once before the loop. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
      final int _cursorIndexOfVehicleState = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_state");
      final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expired");
      final int _cursorIndexOfHasSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subscription");
      final int _cursorIndexOfHasGps = CursorUtil.getColumnIndexOrThrow(_cursor, "has_gps");
      final int _cursorIndexOfVehiclePermissionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_permission_code");
      final int _cursorIndexOfEvvelinType = CursorUtil.getColumnIndexOrThrow(_cursor, "evvelin_type");
      final int _cursorIndexOfDtcFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dtc_fault_count");
      final int _cursorIndexOfVehicleMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_make");
      final int _cursorIndexOfUsesImmobilization = CursorUtil.getColumnIndexOrThrow(_cursor, "uses_immobilization");
      final int _cursorIndexOfIsMobilized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mobilized");
      final int _cursorIndexOfMobilizationRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilization_request_status");
      final int _cursorIndexOfVehicleExpiryTs = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_expiry_ts");
      final int _cursorIndexOfAssignedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_drivers");
      final int _cursorIndexOfRenewalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "renewal_status");
      final int _cursorIndexOfSupportsVt = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_vt");
      final int _cursorIndexOfIsExpiring = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiring");
      final int _cursorIndexOfSensorDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_data_list");
      final int _cursorIndexOfVehicleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_updated_at");
      final int _cursorIndexOfIsEv = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ev");
      final int _cursorIndexOfUsesBmsImmobilization = CursorUtil.getColumnIndexOrThrow(_cursor, "usesBmsImmobilization");
      final int _cursorIndexOfBmsMobilizationCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsMobilizationCharging");
      final int _cursorIndexOfBmsMobilizationDischarging = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsMobilizationDischarging");
      final int _cursorIndexOfDataExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataExpiryTime");
      final int _cursorIndexOfMovementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status");
      final int _cursorIndexOfMovementStatusSince = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status_since");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfVehicleIconKind = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_kind");
      final int _cursorIndexOfVehicleIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_id");
      final int _cursorIndexOfVehicleIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_is_custom");
      final int _cursorIndexOfVehicleServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_service_url");
      final int _cursorIndexOfVehicleIconDataExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_dataExpiryTime");
      final int _cursorIndexOfVehicleRunningUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_running_url");
      final int _cursorIndexOfVehicleStoppedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_stopped_url");
      final int _cursorIndexOfVehicleDeviceOfflineUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_device_offline_url");
      final int _cursorIndexOfVehicleIdlingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_idling_url");
      final int _cursorIndexOfVehicleLowGpsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_low_gps_url");
      final int _cursorIndexOfFastagId = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_id");
      final int _cursorIndexOfTollName = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_name");
      final int _cursorIndexOfReaderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_reader_time");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_amount");
      final int _cursorIndexOfManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name");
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
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_speed_value");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_speed_unit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "running_time");
      final int _cursorIndexOfStoppageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_time");
      final int _cursorIndexOfIdlingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idling_time");
      final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_value");
      final int _cursorIndexOfUnit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_unit");
      final int _cursorIndexOfLast1hRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_running_time");
      final int _cursorIndexOfLast1hStoppageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_stoppage_time");
      final int _cursorIndexOfLast1hIdlingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_idling_time");
      final int _cursorIndexOfLast1hValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_value");
      final int _cursorIndexOfLast1hUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_unit");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_created_at");
      final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_value");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_status");
      final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_created_at");
      final int _cursorIndexOfValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_value");
      // Presizing to the row count avoids growth as the list fills. An empty result returns an
      // empty list, never null.
      final List<VehicleDataModel> _result = new ArrayList<VehicleDataModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfVehicleState)) {
          _tmpVehicleState = null;
        } else {
          _tmpVehicleState = _cursor.getInt(_cursorIndexOfVehicleState);
        }
        final Boolean _tmpIsExpired;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsExpired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsExpired);
        }
        // SQLite has no boolean type, so flags are stored as integers. A null column maps to a
        // null Boolean, 0 to false and any other value to true, so 2 reads as true.
        _tmpIsExpired = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpHasSubscription;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasSubscription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasSubscription);
        }
        _tmpHasSubscription = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpHasGps;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasGps)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasGps);
        }
        _tmpHasGps = _tmp_2 == null ? null : _tmp_2 != 0;
        final Long _tmpVehiclePermissionCode;
        if (_cursor.isNull(_cursorIndexOfVehiclePermissionCode)) {
          _tmpVehiclePermissionCode = null;
        } else {
          _tmpVehiclePermissionCode = _cursor.getLong(_cursorIndexOfVehiclePermissionCode);
        }
        final String _tmpEvvelinType;
        if (_cursor.isNull(_cursorIndexOfEvvelinType)) {
          _tmpEvvelinType = null;
        } else {
          _tmpEvvelinType = _cursor.getString(_cursorIndexOfEvvelinType);
        }
        final Integer _tmpDtcFaultCount;
        if (_cursor.isNull(_cursorIndexOfDtcFaultCount)) {
          _tmpDtcFaultCount = null;
        } else {
          _tmpDtcFaultCount = _cursor.getInt(_cursorIndexOfDtcFaultCount);
        }
        final String _tmpVehicleMake;
        if (_cursor.isNull(_cursorIndexOfVehicleMake)) {
          _tmpVehicleMake = null;
        } else {
          _tmpVehicleMake = _cursor.getString(_cursorIndexOfVehicleMake);
        }
        final Boolean _tmpUsesImmobilization;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUsesImmobilization)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfUsesImmobilization);
        }
        _tmpUsesImmobilization = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpIsMobilized;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsMobilized)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsMobilized);
        }
        _tmpIsMobilized = _tmp_4 == null ? null : _tmp_4 != 0;
        final Integer _tmpMobilizationRequestStatus;
        if (_cursor.isNull(_cursorIndexOfMobilizationRequestStatus)) {
          _tmpMobilizationRequestStatus = null;
        } else {
          _tmpMobilizationRequestStatus = _cursor.getInt(_cursorIndexOfMobilizationRequestStatus);
        }
        final Long _tmpVehicleExpiryTs;
        if (_cursor.isNull(_cursorIndexOfVehicleExpiryTs)) {
          _tmpVehicleExpiryTs = null;
        } else {
          _tmpVehicleExpiryTs = _cursor.getLong(_cursorIndexOfVehicleExpiryTs);
        }
        final List<Long> _tmpAssignedDrivers;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssignedDrivers)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssignedDrivers);
        }
        // The converter receives null when assigned_drivers is null. What it returns for null or
        // malformed text depends on LongListConverter.
        _tmpAssignedDrivers = __longTypeConverter.fromString(_tmp_5);
        final Integer _tmpRenewalStatus;
        if (_cursor.isNull(_cursorIndexOfRenewalStatus)) {
          _tmpRenewalStatus = null;
        } else {
          _tmpRenewalStatus = _cursor.getInt(_cursorIndexOfRenewalStatus);
        }
        final Boolean _tmpSupportsVt;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSupportsVt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfSupportsVt);
        }
        _tmpSupportsVt = _tmp_6 == null ? null : _tmp_6 != 0;
        final Boolean _tmpIsExpiring;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsExpiring)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpiring);
        }
        _tmpIsExpiring = _tmp_7 == null ? null : _tmp_7 != 0;
        final List<SensorData> _tmpSensorDataList;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSensorDataList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSensorDataList);
        }
        // The sensor list is decoded from the stored string. Null input is passed through
        // unchanged to the converter.
        _tmpSensorDataList = __sensorDataListTypeConverter.fromString(_tmp_8);
        final Long _tmpVehicleUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfVehicleUpdatedAt)) {
          _tmpVehicleUpdatedAt = null;
        } else {
          _tmpVehicleUpdatedAt = _cursor.getLong(_cursorIndexOfVehicleUpdatedAt);
        }
        final Boolean _tmpIsEv;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsEv)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsEv);
        }
        _tmpIsEv = _tmp_9 == null ? null : _tmp_9 != 0;
        final Boolean _tmpUsesBmsImmobilization;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUsesBmsImmobilization)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfUsesBmsImmobilization);
        }
        _tmpUsesBmsImmobilization = _tmp_10 == null ? null : _tmp_10 != 0;
        final Boolean _tmpBmsMobilizationCharging;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBmsMobilizationCharging)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfBmsMobilizationCharging);
        }
        _tmpBmsMobilizationCharging = _tmp_11 == null ? null : _tmp_11 != 0;
        final Boolean _tmpBmsMobilizationDischarging;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfBmsMobilizationDischarging)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfBmsMobilizationDischarging);
        }
        _tmpBmsMobilizationDischarging = _tmp_12 == null ? null : _tmp_12 != 0;
        // Each embedded object is built only when at least one of its columns is non-null.
        final VehicleMovementStatus _tmpMovementReport;
        // The movement report is null only when status, since and last_updated are all null.
        if (!(_cursor.isNull(_cursorIndexOfMovementStatus) && _cursor.isNull(_cursorIndexOfMovementStatusSince) && _cursor.isNull(_cursorIndexOfLastUpdated))) {
          final Integer _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfMovementStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
          }
          final Long _tmpStatusSince;
          if (_cursor.isNull(_cursorIndexOfMovementStatusSince)) {
            _tmpStatusSince = null;
          } else {
            _tmpStatusSince = _cursor.getLong(_cursorIndexOfMovementStatusSince);
          }
          final Long _tmpLastUpdated;
          if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
          }
          _tmpMovementReport = new VehicleMovementStatus(_tmpStatus,_tmpStatusSince,_tmpLastUpdated);
        }  else  {
          _tmpMovementReport = null;
        }
        final VehicleIconDetail _tmpIcon;
        // Because of the primitive reads below, a row whose only non-null icon column is is_custom
        // or the expiry time still produces a VehicleIconDetail.
        if (!(_cursor.isNull(_cursorIndexOfVehicleIconKind) && _cursor.isNull(_cursorIndexOfVehicleIconId) && _cursor.isNull(_cursorIndexOfVehicleIsCustom) && _cursor.isNull(_cursorIndexOfVehicleServiceUrl) && _cursor.isNull(_cursorIndexOfVehicleIconDataExpiryTime) && _cursor.isNull(_cursorIndexOfVehicleRunningUrl) && _cursor.isNull(_cursorIndexOfVehicleStoppedUrl) && _cursor.isNull(_cursorIndexOfVehicleDeviceOfflineUrl) && _cursor.isNull(_cursorIndexOfVehicleIdlingUrl) && _cursor.isNull(_cursorIndexOfVehicleLowGpsUrl))) {
          final String _tmpVehicleIconKind;
          if (_cursor.isNull(_cursorIndexOfVehicleIconKind)) {
            _tmpVehicleIconKind = null;
          } else {
            _tmpVehicleIconKind = _cursor.getString(_cursorIndexOfVehicleIconKind);
          }
          final Integer _tmpVehicleIconId;
          if (_cursor.isNull(_cursorIndexOfVehicleIconId)) {
            _tmpVehicleIconId = null;
          } else {
            _tmpVehicleIconId = _cursor.getInt(_cursorIndexOfVehicleIconId);
          }
          final boolean _tmpIsCustom;
          final int _tmp_13;
          // is_custom is read as a primitive with no null check. A null column reads as 0 here, so
          // the icon reports false instead of null.
          _tmp_13 = _cursor.getInt(_cursorIndexOfVehicleIsCustom);
          _tmpIsCustom = _tmp_13 != 0;
          final String _tmpVehicleIconServiceUrl;
          if (_cursor.isNull(_cursorIndexOfVehicleServiceUrl)) {
            _tmpVehicleIconServiceUrl = null;
          } else {
            _tmpVehicleIconServiceUrl = _cursor.getString(_cursorIndexOfVehicleServiceUrl);
          }
          final MovementStatusIcon _tmpVehicleIconMovementStatusIcon;
          // The movement-status icon nests inside the icon and is built only when one of its five
          // URL columns is non-null, so an icon row with every URL empty carries a null
          // MovementStatusIcon rather than one with null fields.
          if (!(_cursor.isNull(_cursorIndexOfVehicleRunningUrl) && _cursor.isNull(_cursorIndexOfVehicleStoppedUrl) && _cursor.isNull(_cursorIndexOfVehicleDeviceOfflineUrl) && _cursor.isNull(_cursorIndexOfVehicleIdlingUrl) && _cursor.isNull(_cursorIndexOfVehicleLowGpsUrl))) {
            _tmpVehicleIconMovementStatusIcon = new MovementStatusIcon();
            final String _tmpRunning;
            if (_cursor.isNull(_cursorIndexOfVehicleRunningUrl)) {
              _tmpRunning = null;
            } else {
              _tmpRunning = _cursor.getString(_cursorIndexOfVehicleRunningUrl);
            }
            _tmpVehicleIconMovementStatusIcon.setRunning(_tmpRunning);
            final String _tmpStopped;
            if (_cursor.isNull(_cursorIndexOfVehicleStoppedUrl)) {
              _tmpStopped = null;
            } else {
              _tmpStopped = _cursor.getString(_cursorIndexOfVehicleStoppedUrl);
            }
            _tmpVehicleIconMovementStatusIcon.setStopped(_tmpStopped);
            final String _tmpDeviceOffline;
            if (_cursor.isNull(_cursorIndexOfVehicleDeviceOfflineUrl)) {
              _tmpDeviceOffline = null;
            } else {
              _tmpDeviceOffline = _cursor.getString(_cursorIndexOfVehicleDeviceOfflineUrl);
            }
            _tmpVehicleIconMovementStatusIcon.setDeviceOffline(_tmpDeviceOffline);
            final String _tmpIdle;
            if (_cursor.isNull(_cursorIndexOfVehicleIdlingUrl)) {
              _tmpIdle = null;
            } else {
              _tmpIdle = _cursor.getString(_cursorIndexOfVehicleIdlingUrl);
            }
            _tmpVehicleIconMovementStatusIcon.setIdle(_tmpIdle);
            final String _tmpLowGps;
            if (_cursor.isNull(_cursorIndexOfVehicleLowGpsUrl)) {
              _tmpLowGps = null;
            } else {
              _tmpLowGps = _cursor.getString(_cursorIndexOfVehicleLowGpsUrl);
            }
            _tmpVehicleIconMovementStatusIcon.setLowGps(_tmpLowGps);
          }  else  {
            _tmpVehicleIconMovementStatusIcon = null;
          }
          _tmpIcon = new VehicleIconDetail(_tmpVehicleIconKind,_tmpVehicleIconId,_tmpIsCustom,_tmpVehicleIconServiceUrl,_tmpVehicleIconMovementStatusIcon);
          // The icon's data expiry time is also read as a primitive long after construction, so a
          // null column becomes 0. It counts toward the outer null check but is set through a
          // setter, not passed to the constructor.
          final long _tmp_14;
          _tmp_14 = _cursor.getLong(_cursorIndexOfVehicleIconDataExpiryTime);
          _tmpIcon.setDataExpiryTime(_tmp_14);
        }  else  {
          _tmpIcon = null;
        }
        final FastagTransactionDetail _tmpFastagTagDetails;
        // The fastag detail is skipped only when its id and all three toll columns are null.
        if (!(_cursor.isNull(_cursorIndexOfFastagId) && _cursor.isNull(_cursorIndexOfTollName) && _cursor.isNull(_cursorIndexOfReaderTime) && _cursor.isNull(_cursorIndexOfAmount))) {
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfFastagId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfFastagId);
          }
          final FastagTransaction _tmpTagInfo;
          // The toll transaction is built only when toll name, reader time or amount is non-null.
          // fastag_id alone gives a detail with a null transaction.
          if (!(_cursor.isNull(_cursorIndexOfTollName) && _cursor.isNull(_cursorIndexOfReaderTime) && _cursor.isNull(_cursorIndexOfAmount))) {
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfTollName)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfTollName);
            }
            final Long _tmpReaderTime;
            if (_cursor.isNull(_cursorIndexOfReaderTime)) {
              _tmpReaderTime = null;
            } else {
              _tmpReaderTime = _cursor.getLong(_cursorIndexOfReaderTime);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            _tmpTagInfo = new FastagTransaction(_tmpName_1,_tmpReaderTime,_tmpAmount);
          }  else  {
            _tmpTagInfo = null;
          }
          _tmpFastagTagDetails = new FastagTransactionDetail(_tmpId,_tmpTagInfo);
        }  else  {
          _tmpFastagTagDetails = null;
        }
        final VehicleMake _tmpMake;
        // Make is built with setters after the no-arg constructor, and only when one of the three
        // columns is non-null.
        if (!(_cursor.isNull(_cursorIndexOfManufacturerName) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfModelName))) {
          _tmpMake = new VehicleMake();
          final String _tmpManufactureName;
          if (_cursor.isNull(_cursorIndexOfManufacturerName)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _cursor.getString(_cursorIndexOfManufacturerName);
          }
          _tmpMake.setManufactureName(_tmpManufactureName);
          final String _tmpVehicleType;
          if (_cursor.isNull(_cursorIndexOfVehicleType)) {
            _tmpVehicleType = null;
          } else {
            _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
          }
          _tmpMake.setVehicleType(_tmpVehicleType);
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfModelName)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfModelName);
          }
          _tmpMake.setModelName(_tmp_15);
        }  else  {
          _tmpMake = null;
        }
        final Location _tmpLocation;
        // The location check covers its nested address and speed columns too, so either one alone
        // is enough to create a Location.
        if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfReceivedTs) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPolygonId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit))) {
          final VehicleAddress _tmpAddress;
          // Address, state, source and polygon_id form their own embedded object. A location with
          // only coordinates or speed gets a null address.
          if (!(_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPolygonId))) {
            final String _tmpAddress_1;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress_1 = null;
            } else {
              _tmpAddress_1 = _cursor.getString(_cursorIndexOfAddress);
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
            final Long _tmpPolygonId;
            if (_cursor.isNull(_cursorIndexOfPolygonId)) {
              _tmpPolygonId = null;
            } else {
              _tmpPolygonId = _cursor.getLong(_cursorIndexOfPolygonId);
            }
            _tmpAddress = new VehicleAddress(_tmpAddress_1,_tmpState,_tmpSource,_tmpPolygonId);
          }  else  {
            _tmpAddress = null;
          }
          final UnitModel _tmpSpeed;
          // Speed exists only if loc_speed_value or loc_speed_unit is non-null. A value with no
          // unit still yields a UnitModel whose unit is null.
          if (!(_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit))) {
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            _tmpSpeed = new UnitModel(_tmpValue,_tmpUnit);
          }  else  {
            _tmpSpeed = null;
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
          // Orientation is a primitive float, so a null column reads as 0.0 and can't be told
          // apart from a stored zero heading.
          final float _tmp_16;
          _tmp_16 = _cursor.getFloat(_cursorIndexOfOrientation);
          _tmpLocation.setOrientation(_tmp_16);
          // The address is assigned to the field directly, while the other Location members go
          // through setters.
          _tmpLocation.address = _tmpAddress;
          _tmpLocation.setSpeed(_tmpSpeed);
        }  else  {
          _tmpLocation = null;
        }
        final Company _tmpCompany;
        // The company is null only when both company_name and company_id are null.
        if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId))) {
          _tmpCompany = new Company();
          final String _tmpName_2;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName_2 = null;
          } else {
            _tmpName_2 = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCompany.setName(_tmpName_2);
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
          }
          _tmpCompany.setId(_tmpId_1);
        }  else  {
          _tmpCompany = null;
        }
        final TodayReport _tmpStats;
        if (!(_cursor.isNull(_cursorIndexOfRunningTime) && _cursor.isNull(_cursorIndexOfStoppageTime) && _cursor.isNull(_cursorIndexOfIdlingTime) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_1))) {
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
          // Today's distance is built from dist_value and dist_unit. A report holding only times
          // carries a null distance.
          if (!(_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_1))) {
            final Double _tmpValue_1;
            if (_cursor.isNull(_cursorIndexOfValue_1)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue_1);
            }
            final String _tmpUnit_1;
            if (_cursor.isNull(_cursorIndexOfUnit_1)) {
              _tmpUnit_1 = null;
            } else {
              _tmpUnit_1 = _cursor.getString(_cursorIndexOfUnit_1);
            }
            _tmpDistance = new UnitModel(_tmpValue_1,_tmpUnit_1);
          }  else  {
            _tmpDistance = null;
          }
          _tmpStats = new TodayReport(_tmpRunningTime,_tmpStoppageTime,_tmpIdlingTime,_tmpDistance);
        }  else  {
          _tmpStats = null;
        }
        final VehicleStats _tmpVehicle_stats;
        // VehicleStats wraps only last-hour figures, and is null when all five last_1h columns are
        // null.
        if (!(_cursor.isNull(_cursorIndexOfLast1hRunningTime) && _cursor.isNull(_cursorIndexOfLast1hStoppageTime) && _cursor.isNull(_cursorIndexOfLast1hIdlingTime) && _cursor.isNull(_cursorIndexOfLast1hValue) && _cursor.isNull(_cursorIndexOfLast1hUnit))) {
          final TodayReport _tmpTodayStats;
          // This repeats the outer check on the same five last_1h columns, so it is always true
          // here. The inner TodayReport is therefore never null when VehicleStats is built.
          if (!(_cursor.isNull(_cursorIndexOfLast1hRunningTime) && _cursor.isNull(_cursorIndexOfLast1hStoppageTime) && _cursor.isNull(_cursorIndexOfLast1hIdlingTime) && _cursor.isNull(_cursorIndexOfLast1hValue) && _cursor.isNull(_cursorIndexOfLast1hUnit))) {
            final Long _tmpRunning_time;
            if (_cursor.isNull(_cursorIndexOfLast1hRunningTime)) {
              _tmpRunning_time = null;
            } else {
              _tmpRunning_time = _cursor.getLong(_cursorIndexOfLast1hRunningTime);
            }
            final Long _tmpStoppage_time;
            if (_cursor.isNull(_cursorIndexOfLast1hStoppageTime)) {
              _tmpStoppage_time = null;
            } else {
              _tmpStoppage_time = _cursor.getLong(_cursorIndexOfLast1hStoppageTime);
            }
            final Long _tmpIdling_time;
            if (_cursor.isNull(_cursorIndexOfLast1hIdlingTime)) {
              _tmpIdling_time = null;
            } else {
              _tmpIdling_time = _cursor.getLong(_cursorIndexOfLast1hIdlingTime);
            }
            final UnitModel _tmpDistance_1;
            if (!(_cursor.isNull(_cursorIndexOfLast1hValue) && _cursor.isNull(_cursorIndexOfLast1hUnit))) {
              final Double _tmpValue_2;
              if (_cursor.isNull(_cursorIndexOfLast1hValue)) {
                _tmpValue_2 = null;
              } else {
                _tmpValue_2 = _cursor.getDouble(_cursorIndexOfLast1hValue);
              }
              final String _tmpUnit_2;
              if (_cursor.isNull(_cursorIndexOfLast1hUnit)) {
                _tmpUnit_2 = null;
              } else {
                _tmpUnit_2 = _cursor.getString(_cursorIndexOfLast1hUnit);
              }
              _tmpDistance_1 = new UnitModel(_tmpValue_2,_tmpUnit_2);
            }  else  {
              _tmpDistance_1 = null;
            }
            _tmpTodayStats = new TodayReport(_tmpRunning_time,_tmpStoppage_time,_tmpIdling_time,_tmpDistance_1);
          }  else  {
            _tmpTodayStats = null;
          }
          _tmpVehicle_stats = new VehicleStats(_tmpTodayStats);
        }  else  {
          _tmpVehicle_stats = null;
        }
        final BmsChargingData _tmpBmsChargingData;
        if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfValue_2))) {
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          // The charging "value" column holds an integer read as a tri-state Boolean: null stays
          // null, 0 gives false and any other number gives true.
          final Boolean _tmpValue_3;
          final Integer _tmp_17;
          if (_cursor.isNull(_cursorIndexOfValue_2)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getInt(_cursorIndexOfValue_2);
          }
          _tmpValue_3 = _tmp_17 == null ? null : _tmp_17 != 0;
          _tmpBmsChargingData = new BmsChargingData(_tmpStatus_1,_tmpCreatedAt,_tmpValue_3);
        }  else  {
          _tmpBmsChargingData = null;
        }
        final BmsDischargingData _tmpBmsDischargingData;
        if (!(_cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfValue_3))) {
          final String _tmpStatus_2;
          if (_cursor.isNull(_cursorIndexOfStatus_1)) {
            _tmpStatus_2 = null;
          } else {
            _tmpStatus_2 = _cursor.getString(_cursorIndexOfStatus_1);
          }
          final Long _tmpCreatedAt_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
            _tmpCreatedAt_1 = null;
          } else {
            _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfCreatedAt_1);
          }
          // The discharging value uses the same tri-state mapping as charging: null, 0 for false,
          // any non-zero for true.
          final Boolean _tmpValue_4;
          final Integer _tmp_18;
          if (_cursor.isNull(_cursorIndexOfValue_3)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getInt(_cursorIndexOfValue_3);
          }
          _tmpValue_4 = _tmp_18 == null ? null : _tmp_18 != 0;
          _tmpBmsDischargingData = new BmsDischargingData(_tmpStatus_2,_tmpCreatedAt_1,_tmpValue_4);
        }  else  {
          _tmpBmsDischargingData = null;
        }
        final VehicleDataModel _item;
        // Constructor argument order must match VehicleDataModel's parameters. Several neighbours
        // share a type, so a swap would compile but assign the wrong fields.
        _item = new VehicleDataModel(_tmpVehicleId,_tmpVehicleNumber,_tmpVehicleState,_tmpIsExpired,_tmpHasSubscription,_tmpHasGps,_tmpVehiclePermissionCode,_tmpEvvelinType,_tmpMovementReport,_tmpIcon,_tmpFastagTagDetails,_tmpDtcFaultCount,_tmpMake,_tmpVehicleMake,_tmpLocation,_tmpCompany,_tmpUsesImmobilization,_tmpIsMobilized,_tmpMobilizationRequestStatus,_tmpVehicleExpiryTs,_tmpAssignedDrivers,_tmpStats,_tmpRenewalStatus,_tmpSupportsVt,_tmpIsExpiring,_tmpVehicle_stats,_tmpSensorDataList,_tmpVehicleUpdatedAt,_tmpIsEv,_tmpUsesBmsImmobilization,_tmpBmsMobilizationCharging,_tmpBmsMobilizationDischarging,_tmpBmsChargingData,_tmpBmsDischargingData);
        // dataExpiryTime is applied after construction and read without a null check, so a null
        // column yields 0. It is set on every row, even one whose other columns are all null.
        final long _tmpDataExpiryTime;
        _tmpDataExpiryTime = _cursor.getLong(_cursorIndexOfDataExpiryTime);
        _item.setDataExpiryTime(_tmpDataExpiryTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
