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
 * Room DAO implementation that maps rows of vehicle_data into VehicleDataModel objects, rebuilding
 * each embedded group from its own prefixed columns.
 */
public final class VehiclesDao_Impl implements VehiclesDao {
  private final LongListConverter __longTypeConverter = new LongListConverter();

  private final SensorDataListConverter __sensorDataListTypeConverter = new SensorDataListConverter();

  private final RoomDatabase __db;

  /**
   * Returns one page of vehicles with has_gps = 0, using SQL LIMIT/OFFSET. For example, limit 20
   * and offset 40 gives rows 41 to 60 in SQLite's unspecified order, since there is no ORDER BY,
   * so paging is stable only while the table is unchanged. has_gps NULL rows are not matched by "=
   * 0".
   */
  @Override
  public List<VehicleDataModel> getNonGpsVehicleList(int limit, int offset) {
    final String _sql = "SELECT * FROM vehicle_data WHERE has_gps = 0 LIMIT ? OFFSET ?";
    // The 2 is the number of ? placeholders. The bind indexes are 1-based: limit goes to 1 and
    // offset to 2, matching their order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // Blocking query; this asserts the caller is not inside a suspending (coroutine) transaction,
    // where a blocking read would deadlock or fail.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not wrapped for cancellation, and null means there is
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once per query rather than per row. getColumnIndexOrThrow
      // fails fast if the table schema no longer has a column this mapping expects.
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
      final int _cursorIndexOfVehicleState = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_state");
      final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expired");
      final int _cursorIndexOfHasSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subscription");
      final int _cursorIndexOfHasGPSDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_gps");
      final int _cursorIndexOfVehiclePermissionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_permission_code");
      final int _cursorIndexOfEvvelinType = CursorUtil.getColumnIndexOrThrow(_cursor, "evvelin_type");
      final int _cursorIndexOfDTCFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dtc_fault_count");
      final int _cursorIndexOfVehicleMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_make");
      final int _cursorIndexOfUsesImmobilization = CursorUtil.getColumnIndexOrThrow(_cursor, "uses_immobilization");
      final int _cursorIndexOfIsMobilized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mobilized");
      final int _cursorIndexOfMobilizationRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilization_request_status");
      final int _cursorIndexOfVehicleExpiringTs = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_expiry_ts");
      final int _cursorIndexOfAssignedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_drivers");
      final int _cursorIndexOfRenewalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "renewal_status");
      final int _cursorIndexOfSupportsVt = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_vt");
      final int _cursorIndexOfIsExpiring = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiring");
      final int _cursorIndexOfSensorData = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_data_list");
      final int _cursorIndexOfVehicleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_updated_at");
      final int _cursorIndexOfIsEv = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ev");
      final int _cursorIndexOfUsesBMSImmobilization = CursorUtil.getColumnIndexOrThrow(_cursor, "usesBmsImmobilization");
      final int _cursorIndexOfBmsMobilizationCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsMobilizationCharging");
      final int _cursorIndexOfBmsMobilizationDischarging = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsMobilizationDischarging");
      final int _cursorIndexOfDataExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataExpiryTime");
      final int _cursorIndexOfMovementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status");
      final int _cursorIndexOfMovementSince = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status_since");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfIconKind = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_kind");
      final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_id");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_is_custom");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_service_url");
      final int _cursorIndexOfDataExpiryTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_dataExpiryTime");
      final int _cursorIndexOfRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_running_url");
      final int _cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_stopped_url");
      final int _cursorIndexOfDeviceOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_device_offline_url");
      final int _cursorIndexOfIdle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_idling_url");
      final int _cursorIndexOfLowGps = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_low_gps_url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_id");
      final int _cursorIndexOfTollPlazaGeocodeName = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_name");
      final int _cursorIndexOfTollPlazaGeocodeReaderReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_reader_time");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_amount");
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
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_speed_value");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_speed_unit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfRunning_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "running_time");
      final int _cursorIndexOfStoppage = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_time");
      final int _cursorIndexOfIdling = CursorUtil.getColumnIndexOrThrow(_cursor, "idling_time");
      final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_value");
      final int _cursorIndexOfUnit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_unit");
      final int _cursorIndexOfRunning_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_running_time");
      final int _cursorIndexOfStoppage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_stoppage_time");
      final int _cursorIndexOfIdling_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_idling_time");
      final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_value");
      final int _cursorIndexOfUnit_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_unit");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_created_at");
      final int _cursorIndexOfValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_value");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_status");
      final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_created_at");
      final int _cursorIndexOfValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_value");
      // Presizes to the row count, so an empty result returns an empty list, never null.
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
        // Booleans are stored as INTEGER. NULL stays null, 0 is false and any other value is true,
        // so 2 also reads as true.
        final Boolean _tmpExpiring;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsExpired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsExpired);
        }
        if (_tmp == null) {
          _tmpExpiring = null;
        } else {
          _tmpExpiring = _tmp != 0;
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
        final Boolean _tmpHasGPSDevice;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasGPSDevice)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasGPSDevice);
        }
        if (_tmp_2 == null) {
          _tmpHasGPSDevice = null;
        } else {
          _tmpHasGPSDevice = _tmp_2 != 0;
        }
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
        final Integer _tmpDTCFaultCount;
        if (_cursor.isNull(_cursorIndexOfDTCFaultCount)) {
          _tmpDTCFaultCount = null;
        } else {
          _tmpDTCFaultCount = _cursor.getInt(_cursorIndexOfDTCFaultCount);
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
        if (_tmp_3 == null) {
          _tmpUsesImmobilization = null;
        } else {
          _tmpUsesImmobilization = _tmp_3 != 0;
        }
        final Boolean _tmpMobilized;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsMobilized)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsMobilized);
        }
        if (_tmp_4 == null) {
          _tmpMobilized = null;
        } else {
          _tmpMobilized = _tmp_4 != 0;
        }
        final Integer _tmpMobilizationRequestStatus;
        if (_cursor.isNull(_cursorIndexOfMobilizationRequestStatus)) {
          _tmpMobilizationRequestStatus = null;
        } else {
          _tmpMobilizationRequestStatus = _cursor.getInt(_cursorIndexOfMobilizationRequestStatus);
        }
        final Long _tmpExpiryTime;
        if (_cursor.isNull(_cursorIndexOfVehicleExpiringTs)) {
          _tmpExpiryTime = null;
        } else {
          _tmpExpiryTime = _cursor.getLong(_cursorIndexOfVehicleExpiringTs);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssignedDrivers)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssignedDrivers);
        }
        // assigned_drivers is stored as text and decoded by LongListConverter. What a NULL string
        // yields depends on that converter.
        final List<Long> _tmpAssignedDrivers = __longTypeConverter.toLongList(_tmp_5);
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
        if (_tmp_6 == null) {
          _tmpSupportsVt = null;
        } else {
          _tmpSupportsVt = _tmp_6 != 0;
        }
        final Boolean _tmpIsExpiring;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsExpiring)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpiring);
        }
        if (_tmp_7 == null) {
          _tmpIsExpiring = null;
        } else {
          _tmpIsExpiring = _tmp_7 != 0;
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSensorData)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSensorData);
        }
        // sensor_data_list is text decoded by SensorDataListConverter. NULL handling is up to the
        // converter.
        final List<SensorData> _tmpSensorData = __sensorDataListTypeConverter.toSensorDataList(_tmp_8);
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
        if (_tmp_9 == null) {
          _tmpIsEv = null;
        } else {
          _tmpIsEv = _tmp_9 != 0;
        }
        final Boolean _tmpBmsMobilization;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUsesBMSImmobilization)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfUsesBMSImmobilization);
        }
        if (_tmp_10 == null) {
          _tmpBmsMobilization = null;
        } else {
          _tmpBmsMobilization = _tmp_10 != 0;
        }
        final Boolean _tmpDataCharging;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBmsMobilizationCharging)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfBmsMobilizationCharging);
        }
        if (_tmp_11 == null) {
          _tmpDataCharging = null;
        } else {
          _tmpDataCharging = _tmp_11 != 0;
        }
        final Boolean _tmpDataDischarging;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfBmsMobilizationDischarging)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfBmsMobilizationDischarging);
        }
        if (_tmp_12 == null) {
          _tmpDataDischarging = null;
        } else {
          _tmpDataDischarging = _tmp_12 != 0;
        }
        final VehicleMovementStatus _tmpMovementStatus;
        // The movement status is null only when status, since-time and last_updated are all NULL.
        // One non-null column is enough to build the object with its other fields left null.
        if ((_cursor.isNull(_cursorIndexOfMovementStatus) && _cursor.isNull(_cursorIndexOfMovementSince) && _cursor.isNull(_cursorIndexOfLastUpdated))) {
          _tmpMovementStatus = null;
        } else {
          final Integer _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfMovementStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
          }
          final Long _tmpSinceTime;
          if (_cursor.isNull(_cursorIndexOfMovementSince)) {
            _tmpSinceTime = null;
          } else {
            _tmpSinceTime = _cursor.getLong(_cursorIndexOfMovementSince);
          }
          final Long _tmpLastUpdated;
          if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
          }
          _tmpMovementStatus = new VehicleMovementStatus(_tmpStatus,_tmpSinceTime,_tmpLastUpdated);
        }
        final VehicleIconDetail _tmpVehicleIconDetail;
        // An icon detail is built only when at least one of its ten columns is non-null. If all
        // are NULL the whole VehicleIconDetail is null, not an empty object.
        if ((_cursor.isNull(_cursorIndexOfIconKind) && _cursor.isNull(_cursorIndexOfIconId) && _cursor.isNull(_cursorIndexOfIsCustom) && _cursor.isNull(_cursorIndexOfServiceUrl) && _cursor.isNull(_cursorIndexOfDataExpiryTime_1) && _cursor.isNull(_cursorIndexOfRunning) && _cursor.isNull(_cursorIndexOfStopped) && _cursor.isNull(_cursorIndexOfDeviceOffline) && _cursor.isNull(_cursorIndexOfIdle) && _cursor.isNull(_cursorIndexOfLowGps))) {
          _tmpVehicleIconDetail = null;
        } else {
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfIconKind)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfIconKind);
          }
          final Integer _tmpIconId;
          if (_cursor.isNull(_cursorIndexOfIconId)) {
            _tmpIconId = null;
          } else {
            _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
          }
          final boolean _tmpCustomSet;
          final int _tmp_13;
          // vehicle_is_custom is read as a primitive without a null check. If the group exists
          // because another icon column is set while this one is NULL, getInt returns 0 and the
          // flag becomes false.
          _tmp_13 = _cursor.getInt(_cursorIndexOfIsCustom);
          _tmpCustomSet = _tmp_13 != 0;
          final String _tmpStaticUrl;
          if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
            _tmpStaticUrl = null;
          } else {
            _tmpStaticUrl = _cursor.getString(_cursorIndexOfServiceUrl);
          }
          final MovementStatusIcon _tmpIconDetail;
          // The nested MovementStatusIcon follows the same rule on its own five URL columns. A row
          // can carry an icon kind with no per-status URLs, and then the icon detail is null
          // inside a non-null VehicleIconDetail.
          if ((_cursor.isNull(_cursorIndexOfRunning) && _cursor.isNull(_cursorIndexOfStopped) && _cursor.isNull(_cursorIndexOfDeviceOffline) && _cursor.isNull(_cursorIndexOfIdle) && _cursor.isNull(_cursorIndexOfLowGps))) {
            _tmpIconDetail = null;
          } else {
            _tmpIconDetail = new MovementStatusIcon();
            final String _tmpRunning;
            if (_cursor.isNull(_cursorIndexOfRunning)) {
              _tmpRunning = null;
            } else {
              _tmpRunning = _cursor.getString(_cursorIndexOfRunning);
            }
            _tmpIconDetail.setRunning(_tmpRunning);
            final String _tmpStopped;
            if (_cursor.isNull(_cursorIndexOfStopped)) {
              _tmpStopped = null;
            } else {
              _tmpStopped = _cursor.getString(_cursorIndexOfStopped);
            }
            _tmpIconDetail.setStopped(_tmpStopped);
            final String _tmpDeviceOffline;
            if (_cursor.isNull(_cursorIndexOfDeviceOffline)) {
              _tmpDeviceOffline = null;
            } else {
              _tmpDeviceOffline = _cursor.getString(_cursorIndexOfDeviceOffline);
            }
            _tmpIconDetail.setDeviceOffline(_tmpDeviceOffline);
            final String _tmpIdle;
            if (_cursor.isNull(_cursorIndexOfIdle)) {
              _tmpIdle = null;
            } else {
              _tmpIdle = _cursor.getString(_cursorIndexOfIdle);
            }
            _tmpIconDetail.setIdle(_tmpIdle);
            final String _tmpLowGps;
            if (_cursor.isNull(_cursorIndexOfLowGps)) {
              _tmpLowGps = null;
            } else {
              _tmpLowGps = _cursor.getString(_cursorIndexOfLowGps);
            }
            _tmpIconDetail.setLowGps(_tmpLowGps);
          }
          // The constructor takes no expiry, so it has to be set afterwards. That is why the set
          // happens after construction.
          _tmpVehicleIconDetail = new VehicleIconDetail(_tmpType,_tmpIconId,_tmpCustomSet,_tmpStaticUrl,_tmpIconDetail);
          final long _tmp_14;
          // vehicle_dataExpiryTime is read as a primitive long. A NULL here becomes 0, not null.
          _tmp_14 = _cursor.getLong(_cursorIndexOfDataExpiryTime_1);
          _tmpVehicleIconDetail.setDataExpiryTime(_tmp_14);
        }
        final FastagTransactionDetail _tmpLastTransaction;
        // The transaction detail exists if the fastag id or any toll column is set. An id with no
        // toll data gives a detail whose inner FastagTransaction is null.
        if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTollPlazaGeocodeName) && _cursor.isNull(_cursorIndexOfTollPlazaGeocodeReaderReadTime) && _cursor.isNull(_cursorIndexOfAmount))) {
          _tmpLastTransaction = null;
        } else {
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final FastagTransaction _tmpFastagTransaction;
          if ((_cursor.isNull(_cursorIndexOfTollPlazaGeocodeName) && _cursor.isNull(_cursorIndexOfTollPlazaGeocodeReaderReadTime) && _cursor.isNull(_cursorIndexOfAmount))) {
            _tmpFastagTransaction = null;
          } else {
            final String _tmpTollPlazaGeocodeName;
            if (_cursor.isNull(_cursorIndexOfTollPlazaGeocodeName)) {
              _tmpTollPlazaGeocodeName = null;
            } else {
              _tmpTollPlazaGeocodeName = _cursor.getString(_cursorIndexOfTollPlazaGeocodeName);
            }
            final Long _tmpTollPlazaGeocodeReaderReadTime;
            if (_cursor.isNull(_cursorIndexOfTollPlazaGeocodeReaderReadTime)) {
              _tmpTollPlazaGeocodeReaderReadTime = null;
            } else {
              _tmpTollPlazaGeocodeReaderReadTime = _cursor.getLong(_cursorIndexOfTollPlazaGeocodeReaderReadTime);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            _tmpFastagTransaction = new FastagTransaction(_tmpTollPlazaGeocodeName,_tmpTollPlazaGeocodeReaderReadTime,_tmpAmount);
          }
          _tmpLastTransaction = new FastagTransactionDetail(_tmpId,_tmpFastagTransaction);
        }
        // VehicleMake is null only when manufacturer, type and model are all NULL. It is separate
        // from the vehicle_make string column read above.
        final VehicleMake _tmpMake;
        if ((_cursor.isNull(_cursorIndexOfManufactureName) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfModelName))) {
          _tmpMake = null;
        } else {
          _tmpMake = new VehicleMake();
          final String _tmpManufactureName;
          if (_cursor.isNull(_cursorIndexOfManufactureName)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _cursor.getString(_cursorIndexOfManufactureName);
          }
          _tmpMake.setManufactureName(_tmpManufactureName);
          final String _tmpVehicleType;
          if (_cursor.isNull(_cursorIndexOfVehicleType)) {
            _tmpVehicleType = null;
          } else {
            _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
          }
          _tmpMake.setVehicleType(_tmpVehicleType);
          final String _tmpModelName;
          if (_cursor.isNull(_cursorIndexOfModelName)) {
            _tmpModelName = null;
          } else {
            _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
          }
          _tmpMake.setModelName(_tmpModelName);
        }
        final Location _tmpLocation;
        // Location is decided over all ten location, address and speed columns together. Address
        // or speed alone is enough to make a Location whose latitude and longitude are null.
        if ((_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfReceivedTs) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPolygonId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit))) {
          _tmpLocation = null;
        } else {
          final VehicleAddress _tmpVehicleAddress;
          if ((_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPolygonId))) {
            _tmpVehicleAddress = null;
          } else {
            final String _tmpAddressName;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddressName = null;
            } else {
              _tmpAddressName = _cursor.getString(_cursorIndexOfAddress);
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
            _tmpVehicleAddress = new VehicleAddress(_tmpAddressName,_tmpState,_tmpSource,_tmpPolygonId);
          }
          final UnitModel _tmpSpeed;
          // Speed is built when either the value or the unit is present. A unit alone gives a
          // UnitModel with a null value.
          if ((_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit))) {
            _tmpSpeed = null;
          } else {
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
          // orientation is read as a primitive float. When the Location exists only because of
          // other columns, a NULL orientation is stored as 0.0.
          _tmpOrientation = _cursor.getFloat(_cursorIndexOfOrientation);
          _tmpLocation.setOrientation(_tmpOrientation);
          // address is assigned as a field, while the other parts go through setters. Both are
          // needed, because Location is built with no-arg construction.
          _tmpLocation.address = _tmpVehicleAddress;
          _tmpLocation.setSpeed(_tmpSpeed);
        }
        final Company _tmpCompany;
        // Company exists if either its name or its id is non-null.
        if ((_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1))) {
          _tmpCompany = null;
        } else {
          _tmpCompany = new Company();
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCompany.setName(_tmpName);
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpCompany.setId(_tmpId_1);
        }
        // The daily report and its distance UnitModel use the same all-NULL rule. Distance may be
        // null while the time fields are set.
        final TodayReport _tmpDailyReport;
        if ((_cursor.isNull(_cursorIndexOfRunning_1) && _cursor.isNull(_cursorIndexOfStoppage) && _cursor.isNull(_cursorIndexOfIdling) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_1))) {
          _tmpDailyReport = null;
        } else {
          final Long _tmpRunningTime;
          if (_cursor.isNull(_cursorIndexOfRunning_1)) {
            _tmpRunningTime = null;
          } else {
            _tmpRunningTime = _cursor.getLong(_cursorIndexOfRunning_1);
          }
          final Long _tmpStoppageTime;
          if (_cursor.isNull(_cursorIndexOfStoppage)) {
            _tmpStoppageTime = null;
          } else {
            _tmpStoppageTime = _cursor.getLong(_cursorIndexOfStoppage);
          }
          final Long _tmpIdlingTime;
          if (_cursor.isNull(_cursorIndexOfIdling)) {
            _tmpIdlingTime = null;
          } else {
            _tmpIdlingTime = _cursor.getLong(_cursorIndexOfIdling);
          }
          final UnitModel _tmpModel;
          if ((_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_1))) {
            _tmpModel = null;
          } else {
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
            _tmpModel = new UnitModel(_tmpValue_1,_tmpUnit_1);
          }
          _tmpDailyReport = new TodayReport(_tmpRunningTime,_tmpStoppageTime,_tmpIdlingTime,_tmpModel);
        }
        final VehicleStats _tmpStats;
        // This outer check and the inner one at 636 test the same five last_1h columns. So
        // whenever VehicleStats is non-null, its one-hour usage is non-null too.
        if ((_cursor.isNull(_cursorIndexOfRunning_2) && _cursor.isNull(_cursorIndexOfStoppage_1) && _cursor.isNull(_cursorIndexOfIdling_1) && _cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfUnit_2))) {
          _tmpStats = null;
        } else {
          final TodayReport _tmpOneHourUsage;
          if ((_cursor.isNull(_cursorIndexOfRunning_2) && _cursor.isNull(_cursorIndexOfStoppage_1) && _cursor.isNull(_cursorIndexOfIdling_1) && _cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfUnit_2))) {
            _tmpOneHourUsage = null;
          } else {
            final Long _tmpRunningTime_1;
            if (_cursor.isNull(_cursorIndexOfRunning_2)) {
              _tmpRunningTime_1 = null;
            } else {
              _tmpRunningTime_1 = _cursor.getLong(_cursorIndexOfRunning_2);
            }
            final Long _tmpStoppageTime_1;
            if (_cursor.isNull(_cursorIndexOfStoppage_1)) {
              _tmpStoppageTime_1 = null;
            } else {
              _tmpStoppageTime_1 = _cursor.getLong(_cursorIndexOfStoppage_1);
            }
            final Long _tmpIdlingTime_1;
            if (_cursor.isNull(_cursorIndexOfIdling_1)) {
              _tmpIdlingTime_1 = null;
            } else {
              _tmpIdlingTime_1 = _cursor.getLong(_cursorIndexOfIdling_1);
            }
            final UnitModel _tmpModel_1;
            if ((_cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfUnit_2))) {
              _tmpModel_1 = null;
            } else {
              final Double _tmpValue_2;
              if (_cursor.isNull(_cursorIndexOfValue_2)) {
                _tmpValue_2 = null;
              } else {
                _tmpValue_2 = _cursor.getDouble(_cursorIndexOfValue_2);
              }
              final String _tmpUnit_2;
              if (_cursor.isNull(_cursorIndexOfUnit_2)) {
                _tmpUnit_2 = null;
              } else {
                _tmpUnit_2 = _cursor.getString(_cursorIndexOfUnit_2);
              }
              _tmpModel_1 = new UnitModel(_tmpValue_2,_tmpUnit_2);
            }
            _tmpOneHourUsage = new TodayReport(_tmpRunningTime_1,_tmpStoppageTime_1,_tmpIdlingTime_1,_tmpModel_1);
          }
          _tmpStats = new VehicleStats(_tmpOneHourUsage);
        }
        final BmsChargingData _tmpChargingData;
        // Charging data is null only when status, created_at and value are all NULL. The value
        // column is an INTEGER read back as a nullable Boolean.
        if ((_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfValue_3))) {
          _tmpChargingData = null;
        } else {
          final String _tmpValue_3;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpValue_3 = null;
          } else {
            _tmpValue_3 = _cursor.getString(_cursorIndexOfStatus);
          }
          final Long _tmpCreatedAtTime;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAtTime = null;
          } else {
            _tmpCreatedAtTime = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Boolean _tmpValue_4;
          final Integer _tmp_15;
          if (_cursor.isNull(_cursorIndexOfValue_3)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getInt(_cursorIndexOfValue_3);
          }
          if (_tmp_15 == null) {
            _tmpValue_4 = null;
          } else {
            _tmpValue_4 = _tmp_15 != 0;
          }
          _tmpChargingData = new BmsChargingData(_tmpValue_3,_tmpCreatedAtTime,_tmpValue_4);
        }
        final BmsDischargingData _tmpDischargingData;
        // Discharging data mirrors charging data on the last_discharging columns.
        if ((_cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfValue_4))) {
          _tmpDischargingData = null;
        } else {
          final String _tmpValue_5;
          if (_cursor.isNull(_cursorIndexOfStatus_1)) {
            _tmpValue_5 = null;
          } else {
            _tmpValue_5 = _cursor.getString(_cursorIndexOfStatus_1);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt_1);
          }
          final Boolean _tmpValue_6;
          final Integer _tmp_16;
          if (_cursor.isNull(_cursorIndexOfValue_4)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getInt(_cursorIndexOfValue_4);
          }
          if (_tmp_16 == null) {
            _tmpValue_6 = null;
          } else {
            _tmpValue_6 = _tmp_16 != 0;
          }
          _tmpDischargingData = new BmsDischargingData(_tmpValue_5,_tmpCreatedAt,_tmpValue_6);
        }
        final VehicleDataModel _item;
        // The constructor argument order differs from the column order. Any change to
        // VehicleDataModel's constructor must be matched here position by position.
        _item = new VehicleDataModel(_tmpVehicleId,_tmpVehicleNumber,_tmpVehicleState,_tmpExpiring,_tmpHasSubscription,_tmpHasGPSDevice,_tmpVehiclePermissionCode,_tmpEvvelinType,_tmpMovementStatus,_tmpVehicleIconDetail,_tmpLastTransaction,_tmpDTCFaultCount,_tmpMake,_tmpVehicleMake,_tmpLocation,_tmpCompany,_tmpUsesImmobilization,_tmpMobilized,_tmpMobilizationRequestStatus,_tmpExpiryTime,_tmpAssignedDrivers,_tmpDailyReport,_tmpRenewalStatus,_tmpSupportsVt,_tmpIsExpiring,_tmpStats,_tmpSensorData,_tmpVehicleUpdatedAt,_tmpIsEv,_tmpBmsMobilization,_tmpDataCharging,_tmpDataDischarging,_tmpChargingData,_tmpDischargingData);
        // The row's own dataExpiryTime is set after construction, read as a primitive long, so
        // NULL maps to 0. It is a different column from vehicle_dataExpiryTime in the icon group.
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
