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

import java.util.ArrayList;
import java.util.List;

import converter.LongListConverter;
import converter.SensorDataListConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehiclesDao_Impl implements VehiclesDao {
  // Turns the assigned_drivers text column back into a list of ids. The mapping loop calls it once
  // for every row.
  private final LongListConverter __longTypeConverter = new LongListConverter();

  // Turns the sensor_data_list text column back into a list of SensorData. It is called for every
  // row, including rows where the column is null.
  private final SensorDataListConverter __sensorDataListTypeConverter = new SensorDataListConverter();

  private final RoomDatabase __db;

  // Returns one page of vehicles whose movement_status matches, skipping expired rows and rows
  // without GPS. Without ORDER BY, SQLite gives no fixed row order, so pages taken with different
  // offsets may overlap or skip rows. For example, limit 20 with offset 40 asks for the third page
  // of twenty.
  @Override
  public List<VehicleDataModel> getFilteredVehiclesByMovementStatus(int movementStatus, int limit,
      int offset) {
    // The filter compares is_expired to 0 and has_gps to 1. A row whose flag is NULL matches
    // neither comparison, so it is left out even though the mapper below keeps such flags as null.
    final String _sql = "SELECT * FROM vehicle_data WHERE movement_status = ? AND is_expired == 0 AND has_gps == 1 LIMIT ? OFFSET ?";
    // The count 3 must match the number of ? placeholders in the SQL. The statement is pooled and
    // must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding indexes start at 1 and follow the order of the placeholders: status, then limit,
    // then offset. Swapping the limit and offset values would return the wrong page without any
    // error.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, movementStatus);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // Blocking query. It must not run inside a suspending transaction on this thread, or the
    // connection could deadlock.
    __db.assertNotSuspendingTransaction();
    // Plain query without a cancellation signal. The false argument means the cursor is not copied
    // into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement,
        false, null);
    try {
      // Columns are looked up by name once, before the loop. A missing column throws here, so a
      // schema change fails fast instead of reading the wrong column.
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
      // These column names are camelCase, unlike the snake_case columns around them. Renaming
      // either side breaks this lookup.
      final int _cursorIndexOfUsesBmsImmobilization = CursorUtil.getColumnIndexOrThrow(_cursor, "usesBmsImmobilization");
      final int _cursorIndexOfBmsMobilizationCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsMobilizationCharging");
      final int _cursorIndexOfBmsMobilizationDischarging = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsMobilizationDischarging");
      // dataExpiryTime is a top-level column. vehicle_dataExpiryTime further down belongs to the
      // icon group, and the two must not be swapped.
      final int _cursorIndexOfDataExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataExpiryTime");
      final int _cursorIndexOfMovementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status");
      final int _cursorIndexOfMovementStatusSince = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status_since");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfVehicleIconKind = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_kind");
      final int _cursorIndexOfVehicleIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_id");
      final int _cursorIndexOfVehicleIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_is_custom");
      final int _cursorIndexOfVehicleServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_service_url");
      final int _cursorIndexOfVehicleDataExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_dataExpiryTime");
      final int _cursorIndexOfVehicleRunningUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_running_url");
      final int _cursorIndexOfVehicleStoppedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_stopped_url");
      final int _cursorIndexOfVehicleDeviceOfflineUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_device_offline_url");
      final int _cursorIndexOfVehicleIdlingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_idling_url");
      final int _cursorIndexOfVehicleLowGpsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_low_gps_url");
      final int _cursorIndexOfFastagId = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_id");
      final int _cursorIndexOfFastagTollName = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_name");
      final int _cursorIndexOfFastagTollReaderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_reader_time");
      final int _cursorIndexOfFastagTollAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_amount");
      final int _cursorIndexOfManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationReceivedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "location_received_ts");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPolygonId = CursorUtil.getColumnIndexOrThrow(_cursor, "polygon_id");
      final int _cursorIndexOfLocSpeedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_speed_value");
      final int _cursorIndexOfLocSpeedUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_speed_unit");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "running_time");
      final int _cursorIndexOfStoppageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_time");
      final int _cursorIndexOfIdlingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idling_time");
      final int _cursorIndexOfDistValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_value");
      final int _cursorIndexOfDistUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_unit");
      final int _cursorIndexOfLast1hRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_running_time");
      final int _cursorIndexOfLast1hStoppageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_stoppage_time");
      final int _cursorIndexOfLast1hIdlingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_idling_time");
      final int _cursorIndexOfLast1hDistValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_value");
      final int _cursorIndexOfLast1hDistUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_unit");
      final int _cursorIndexOfLastChargingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_status");
      final int _cursorIndexOfLastChargingCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_created_at");
      final int _cursorIndexOfLastChargingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_value");
      final int _cursorIndexOfLastDischargingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_status");
      final int _cursorIndexOfLastDischargingCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_created_at");
      final int _cursorIndexOfLastDischargingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_value");
      // Presizing to the row count avoids regrowth. An empty result gives an empty list, never
      // null.
      final List<VehicleDataModel> _result = new ArrayList<VehicleDataModel>(_cursor.getCount());
      // Each pass builds one complete model from the current row. Nothing is shared between rows
      // except the two converters.
      while (_cursor.moveToNext()) {
        final VehicleDataModel _item;
        // Every nullable column is checked with isNull before it is read. Reading straight away
        // would turn SQL NULL into 0 or an empty value and lose the difference.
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
        final Integer _tmpIsExpired;
        if (_cursor.isNull(_cursorIndexOfIsExpired)) {
          _tmpIsExpired = null;
        } else {
          _tmpIsExpired = _cursor.getInt(_cursorIndexOfIsExpired);
        }
        // Booleans are stored as integers. Any nonzero value counts as true: 2 maps to true and 0
        // to false, while NULL stays null instead of becoming false.
        final Boolean _tmpIsExpired_1;
        if (_tmpIsExpired == null) {
          _tmpIsExpired_1 = null;
        } else {
          _tmpIsExpired_1 = _tmpIsExpired != 0;
        }
        final Integer _tmpHasSubscription;
        if (_cursor.isNull(_cursorIndexOfHasSubscription)) {
          _tmpHasSubscription = null;
        } else {
          _tmpHasSubscription = _cursor.getInt(_cursorIndexOfHasSubscription);
        }
        final Boolean _tmpHasSubscription_1;
        if (_tmpHasSubscription == null) {
          _tmpHasSubscription_1 = null;
        } else {
          _tmpHasSubscription_1 = _tmpHasSubscription != 0;
        }
        final Integer _tmpHasGps;
        if (_cursor.isNull(_cursorIndexOfHasGps)) {
          _tmpHasGps = null;
        } else {
          _tmpHasGps = _cursor.getInt(_cursorIndexOfHasGps);
        }
        final Boolean _tmpHasGps_1;
        if (_tmpHasGps == null) {
          _tmpHasGps_1 = null;
        } else {
          _tmpHasGps_1 = _tmpHasGps != 0;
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
        final Integer _tmpUsesImmobilization;
        if (_cursor.isNull(_cursorIndexOfUsesImmobilization)) {
          _tmpUsesImmobilization = null;
        } else {
          _tmpUsesImmobilization = _cursor.getInt(_cursorIndexOfUsesImmobilization);
        }
        final Boolean _tmpUsesImmobilization_1;
        if (_tmpUsesImmobilization == null) {
          _tmpUsesImmobilization_1 = null;
        } else {
          _tmpUsesImmobilization_1 = _tmpUsesImmobilization != 0;
        }
        final Integer _tmpIsMobilized;
        if (_cursor.isNull(_cursorIndexOfIsMobilized)) {
          _tmpIsMobilized = null;
        } else {
          _tmpIsMobilized = _cursor.getInt(_cursorIndexOfIsMobilized);
        }
        final Boolean _tmpIsMobilized_1;
        if (_tmpIsMobilized == null) {
          _tmpIsMobilized_1 = null;
        } else {
          _tmpIsMobilized_1 = _tmpIsMobilized != 0;
        }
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssignedDrivers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssignedDrivers);
        }
        final List<Long> _tmpAssignedDrivers;
        // The raw text goes to the converter even when it is null, so the converter decides what a
        // null column becomes.
        _tmpAssignedDrivers = __longTypeConverter.toLongList(_tmp);
        final Integer _tmpRenewalStatus;
        if (_cursor.isNull(_cursorIndexOfRenewalStatus)) {
          _tmpRenewalStatus = null;
        } else {
          _tmpRenewalStatus = _cursor.getInt(_cursorIndexOfRenewalStatus);
        }
        final Integer _tmpSupportsVt;
        if (_cursor.isNull(_cursorIndexOfSupportsVt)) {
          _tmpSupportsVt = null;
        } else {
          _tmpSupportsVt = _cursor.getInt(_cursorIndexOfSupportsVt);
        }
        final Boolean _tmpSupportsVt_1;
        if (_tmpSupportsVt == null) {
          _tmpSupportsVt_1 = null;
        } else {
          _tmpSupportsVt_1 = _tmpSupportsVt != 0;
        }
        final Integer _tmpIsExpiring;
        if (_cursor.isNull(_cursorIndexOfIsExpiring)) {
          _tmpIsExpiring = null;
        } else {
          _tmpIsExpiring = _cursor.getInt(_cursorIndexOfIsExpiring);
        }
        final Boolean _tmpIsExpiring_1;
        if (_tmpIsExpiring == null) {
          _tmpIsExpiring_1 = null;
        } else {
          _tmpIsExpiring_1 = _tmpIsExpiring != 0;
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSensorDataList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSensorDataList);
        }
        final List<SensorData> _tmpSensorDataList;
        // Same as above: a null sensor_data_list is still passed through, and the converter
        // decides the result.
        _tmpSensorDataList = __sensorDataListTypeConverter.toSensorDataList(_tmp_1);
        final Long _tmpVehicleUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfVehicleUpdatedAt)) {
          _tmpVehicleUpdatedAt = null;
        } else {
          _tmpVehicleUpdatedAt = _cursor.getLong(_cursorIndexOfVehicleUpdatedAt);
        }
        final Integer _tmpIsEv;
        if (_cursor.isNull(_cursorIndexOfIsEv)) {
          _tmpIsEv = null;
        } else {
          _tmpIsEv = _cursor.getInt(_cursorIndexOfIsEv);
        }
        final Boolean _tmpIsEv_1;
        if (_tmpIsEv == null) {
          _tmpIsEv_1 = null;
        } else {
          _tmpIsEv_1 = _tmpIsEv != 0;
        }
        final Integer _tmpUsesBmsImmobilization;
        if (_cursor.isNull(_cursorIndexOfUsesBmsImmobilization)) {
          _tmpUsesBmsImmobilization = null;
        } else {
          _tmpUsesBmsImmobilization = _cursor.getInt(_cursorIndexOfUsesBmsImmobilization);
        }
        final Boolean _tmpUsesBmsImmobilization_1;
        if (_tmpUsesBmsImmobilization == null) {
          _tmpUsesBmsImmobilization_1 = null;
        } else {
          _tmpUsesBmsImmobilization_1 = _tmpUsesBmsImmobilization != 0;
        }
        final Integer _tmpBmsMobilizationCharging;
        if (_cursor.isNull(_cursorIndexOfBmsMobilizationCharging)) {
          _tmpBmsMobilizationCharging = null;
        } else {
          _tmpBmsMobilizationCharging = _cursor.getInt(_cursorIndexOfBmsMobilizationCharging);
        }
        final Boolean _tmpBmsMobilizationCharging_1;
        if (_tmpBmsMobilizationCharging == null) {
          _tmpBmsMobilizationCharging_1 = null;
        } else {
          _tmpBmsMobilizationCharging_1 = _tmpBmsMobilizationCharging != 0;
        }
        final Integer _tmpBmsMobilizationDischarging;
        if (_cursor.isNull(_cursorIndexOfBmsMobilizationDischarging)) {
          _tmpBmsMobilizationDischarging = null;
        } else {
          _tmpBmsMobilizationDischarging = _cursor.getInt(_cursorIndexOfBmsMobilizationDischarging);
        }
        final Boolean _tmpBmsMobilizationDischarging_1;
        if (_tmpBmsMobilizationDischarging == null) {
          _tmpBmsMobilizationDischarging_1 = null;
        } else {
          _tmpBmsMobilizationDischarging_1 = _tmpBmsMobilizationDischarging != 0;
        }
        // Embedded group: the object is null only when all three of its columns are NULL. If any
        // one has a value, the object is built and the missing fields inside it stay null.
        final VehicleMovementStatus _tmpVehicleMovementStatus;
        if ((_cursor.isNull(_cursorIndexOfMovementStatus)) && (_cursor.isNull(_cursorIndexOfMovementStatusSince)) && (_cursor.isNull(_cursorIndexOfLastUpdated))) {
          _tmpVehicleMovementStatus = null;
        } else {
          final Integer _tmpMovementStatus;
          if (_cursor.isNull(_cursorIndexOfMovementStatus)) {
            _tmpMovementStatus = null;
          } else {
            _tmpMovementStatus = _cursor.getInt(_cursorIndexOfMovementStatus);
          }
          final Long _tmpMovementStatusSince;
          if (_cursor.isNull(_cursorIndexOfMovementStatusSince)) {
            _tmpMovementStatusSince = null;
          } else {
            _tmpMovementStatusSince = _cursor.getLong(_cursorIndexOfMovementStatusSince);
          }
          final Long _tmpLastUpdated;
          if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
          }
          _tmpVehicleMovementStatus = new VehicleMovementStatus(_tmpMovementStatus,_tmpMovementStatusSince,_tmpLastUpdated);
        }
        final VehicleIconDetail _tmpVehicleIconDetail;
        // The icon detail is null only when all ten icon columns are NULL, including the five URL
        // columns that make up the nested status icon.
        if ((_cursor.isNull(_cursorIndexOfVehicleIconKind)) && (_cursor.isNull(_cursorIndexOfVehicleIconId)) && (_cursor.isNull(_cursorIndexOfVehicleIsCustom)) && (_cursor.isNull(_cursorIndexOfVehicleServiceUrl)) && (_cursor.isNull(_cursorIndexOfVehicleDataExpiryTime)) && (_cursor.isNull(_cursorIndexOfVehicleRunningUrl)) && (_cursor.isNull(_cursorIndexOfVehicleStoppedUrl)) && (_cursor.isNull(_cursorIndexOfVehicleDeviceOfflineUrl)) && (_cursor.isNull(_cursorIndexOfVehicleIdlingUrl)) && (_cursor.isNull(_cursorIndexOfVehicleLowGpsUrl))) {
          _tmpVehicleIconDetail = null;
        } else {
          final String _tmpKind;
          if (_cursor.isNull(_cursorIndexOfVehicleIconKind)) {
            _tmpKind = null;
          } else {
            _tmpKind = _cursor.getString(_cursorIndexOfVehicleIconKind);
          }
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfVehicleIconId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfVehicleIconId);
          }
          final boolean _tmpIsCustom;
          final int _tmp_2;
          // vehicle_is_custom is read as a primitive without a null check, so a NULL here becomes
          // false once the icon group exists.
          _tmp_2 = _cursor.getInt(_cursorIndexOfVehicleIsCustom);
          _tmpIsCustom = _tmp_2 != 0;
          final String _tmpServiceUrl;
          if (_cursor.isNull(_cursorIndexOfVehicleServiceUrl)) {
            _tmpServiceUrl = null;
          } else {
            _tmpServiceUrl = _cursor.getString(_cursorIndexOfVehicleServiceUrl);
          }
          final MovementStatusIcon _tmpStatusIcon;
          // The nested status icon has its own all-null rule. A row with an icon kind but no URLs
          // gives a detail whose status icon is null.
          if ((_cursor.isNull(_cursorIndexOfVehicleRunningUrl)) && (_cursor.isNull(_cursorIndexOfVehicleStoppedUrl)) && (_cursor.isNull(_cursorIndexOfVehicleDeviceOfflineUrl)) && (_cursor.isNull(_cursorIndexOfVehicleIdlingUrl)) && (_cursor.isNull(_cursorIndexOfVehicleLowGpsUrl))) {
            _tmpStatusIcon = null;
          } else {
            // Built with the no-argument constructor and setters, not constructor arguments, so
            // every setter below must keep being called.
            _tmpStatusIcon = new MovementStatusIcon();
            final String _tmpRunning;
            if (_cursor.isNull(_cursorIndexOfVehicleRunningUrl)) {
              _tmpRunning = null;
            } else {
              _tmpRunning = _cursor.getString(_cursorIndexOfVehicleRunningUrl);
            }
            _tmpStatusIcon.setRunning(_tmpRunning);
            final String _tmpStopped;
            if (_cursor.isNull(_cursorIndexOfVehicleStoppedUrl)) {
              _tmpStopped = null;
            } else {
              _tmpStopped = _cursor.getString(_cursorIndexOfVehicleStoppedUrl);
            }
            _tmpStatusIcon.setStopped(_tmpStopped);
            final String _tmpDeviceOffline;
            if (_cursor.isNull(_cursorIndexOfVehicleDeviceOfflineUrl)) {
              _tmpDeviceOffline = null;
            } else {
              _tmpDeviceOffline = _cursor.getString(_cursorIndexOfVehicleDeviceOfflineUrl);
            }
            _tmpStatusIcon.setDeviceOffline(_tmpDeviceOffline);
            final String _tmpIdle;
            if (_cursor.isNull(_cursorIndexOfVehicleIdlingUrl)) {
              _tmpIdle = null;
            } else {
              _tmpIdle = _cursor.getString(_cursorIndexOfVehicleIdlingUrl);
            }
            _tmpStatusIcon.setIdle(_tmpIdle);
            final String _tmpLowGps;
            if (_cursor.isNull(_cursorIndexOfVehicleLowGpsUrl)) {
              _tmpLowGps = null;
            } else {
              _tmpLowGps = _cursor.getString(_cursorIndexOfVehicleLowGpsUrl);
            }
            _tmpStatusIcon.setLowGps(_tmpLowGps);
          }
          _tmpVehicleIconDetail = new VehicleIconDetail(_tmpKind,_tmpId,_tmpIsCustom,_tmpServiceUrl,_tmpStatusIcon);
          // Set after construction and read with getLong and no null check, so a NULL here becomes
          // 0.
          _tmpVehicleIconDetail.setDataExpiryTime(_cursor.getLong(_cursorIndexOfVehicleDataExpiryTime));
        }
        final FastagTransactionDetail _tmpFastagTransaction;
        // The outer fastag check includes fastag_id. The inner check on line 443 does not, so a
        // row with only an id gives a detail whose transaction is null.
        if ((_cursor.isNull(_cursorIndexOfFastagId)) && (_cursor.isNull(_cursorIndexOfFastagTollName)) && (_cursor.isNull(_cursorIndexOfFastagTollReaderTime)) && (_cursor.isNull(_cursorIndexOfFastagTollAmount))) {
          _tmpFastagTransaction = null;
        } else {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfFastagId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfFastagId);
          }
          final FastagTransaction _tmpTransaction;
          if ((_cursor.isNull(_cursorIndexOfFastagTollName)) && (_cursor.isNull(_cursorIndexOfFastagTollReaderTime)) && (_cursor.isNull(_cursorIndexOfFastagTollAmount))) {
            _tmpTransaction = null;
          } else {
            final String _tmpTollName;
            if (_cursor.isNull(_cursorIndexOfFastagTollName)) {
              _tmpTollName = null;
            } else {
              _tmpTollName = _cursor.getString(_cursorIndexOfFastagTollName);
            }
            final Long _tmpTollReaderTime;
            if (_cursor.isNull(_cursorIndexOfFastagTollReaderTime)) {
              _tmpTollReaderTime = null;
            } else {
              _tmpTollReaderTime = _cursor.getLong(_cursorIndexOfFastagTollReaderTime);
            }
            final Double _tmpTollAmount;
            if (_cursor.isNull(_cursorIndexOfFastagTollAmount)) {
              _tmpTollAmount = null;
            } else {
              // The toll amount is read as a Double, so a fractional value such as 12.5 is kept.
              _tmpTollAmount = _cursor.getDouble(_cursorIndexOfFastagTollAmount);
            }
            _tmpTransaction = new FastagTransaction(_tmpTollName,_tmpTollReaderTime,_tmpTollAmount);
          }
          _tmpFastagTransaction = new FastagTransactionDetail(_tmpId_1,_tmpTransaction);
        }
        final VehicleMake _tmpVehicleMakeDetail;
        // The vehicle-make object is null only when manufacturer, type and model are all NULL. It
        // is separate from the plain vehicle_make string column read earlier.
        if ((_cursor.isNull(_cursorIndexOfManufacturerName)) && (_cursor.isNull(_cursorIndexOfVehicleType)) && (_cursor.isNull(_cursorIndexOfModelName))) {
          _tmpVehicleMakeDetail = null;
        } else {
          _tmpVehicleMakeDetail = new VehicleMake();
          final String _tmpManufactureName;
          if (_cursor.isNull(_cursorIndexOfManufacturerName)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _cursor.getString(_cursorIndexOfManufacturerName);
          }
          _tmpVehicleMakeDetail.setManufactureName(_tmpManufactureName);
          final String _tmpVehicleType;
          if (_cursor.isNull(_cursorIndexOfVehicleType)) {
            _tmpVehicleType = null;
          } else {
            _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
          }
          _tmpVehicleMakeDetail.setVehicleType(_tmpVehicleType);
          final String _tmpModelName;
          if (_cursor.isNull(_cursorIndexOfModelName)) {
            _tmpModelName = null;
          } else {
            _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
          }
          _tmpVehicleMakeDetail.setModelName(_tmpModelName);
        }
        final Location _tmpLocation;
        // The location is null only when all ten location columns are NULL. The address and speed
        // subgroups, checked next, can each be null on their own while the location exists.
        if ((_cursor.isNull(_cursorIndexOfLatitude)) && (_cursor.isNull(_cursorIndexOfLongitude)) && (_cursor.isNull(_cursorIndexOfLocationReceivedTs)) && (_cursor.isNull(_cursorIndexOfOrientation)) && (_cursor.isNull(_cursorIndexOfAddress)) && (_cursor.isNull(_cursorIndexOfState)) && (_cursor.isNull(_cursorIndexOfSource)) && (_cursor.isNull(_cursorIndexOfPolygonId)) && (_cursor.isNull(_cursorIndexOfLocSpeedValue)) && (_cursor.isNull(_cursorIndexOfLocSpeedUnit))) {
          _tmpLocation = null;
        } else {
          final VehicleAddress _tmpVehicleAddress;
          // A row with coordinates but no address, state, source or polygon id gets a location
          // with a null address.
          if ((_cursor.isNull(_cursorIndexOfAddress)) && (_cursor.isNull(_cursorIndexOfState)) && (_cursor.isNull(_cursorIndexOfSource)) && (_cursor.isNull(_cursorIndexOfPolygonId))) {
            _tmpVehicleAddress = null;
          } else {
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
            final Long _tmpPolygonId;
            if (_cursor.isNull(_cursorIndexOfPolygonId)) {
              _tmpPolygonId = null;
            } else {
              _tmpPolygonId = _cursor.getLong(_cursorIndexOfPolygonId);
            }
            _tmpVehicleAddress = new VehicleAddress(_tmpAddress,_tmpState,_tmpSource,_tmpPolygonId);
          }
          final UnitModel _tmpSpeed;
          // A speed value and unit go together. If either is present, a UnitModel is built and the
          // absent half stays null.
          if ((_cursor.isNull(_cursorIndexOfLocSpeedValue)) && (_cursor.isNull(_cursorIndexOfLocSpeedUnit))) {
            _tmpSpeed = null;
          } else {
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfLocSpeedValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfLocSpeedValue);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfLocSpeedUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfLocSpeedUnit);
            }
            _tmpSpeed = new UnitModel(_tmpValue,_tmpUnit);
          }
          _tmpLocation = new Location();
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            // Latitude and longitude are read as strings, matching how they are stored, and are
            // not parsed.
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
          if (_cursor.isNull(_cursorIndexOfLocationReceivedTs)) {
            _tmpReceivedTs = null;
          } else {
            _tmpReceivedTs = _cursor.getLong(_cursorIndexOfLocationReceivedTs);
          }
          _tmpLocation.setReceivedTs(_tmpReceivedTs);
          // Orientation is read with getFloat and no null check, so a NULL orientation becomes 0
          // once any other location column has a value.
          _tmpLocation.setOrientation(_cursor.getFloat(_cursorIndexOfOrientation));
          // The address goes through the public field, while the other location parts use setters.
          _tmpLocation.address = _tmpVehicleAddress;
          _tmpLocation.setSpeed(_tmpSpeed);
        }
        final Company _tmpCompany;
        // The company is built when either its name or its id is present.
        if ((_cursor.isNull(_cursorIndexOfCompanyName)) && (_cursor.isNull(_cursorIndexOfCompanyId))) {
          _tmpCompany = null;
        } else {
          _tmpCompany = new Company();
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _tmpCompany.setName(_tmpName);
          final Integer _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfCompanyId)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getInt(_cursorIndexOfCompanyId);
          }
          _tmpCompany.setId(_tmpId_2);
        }
        final TodayReport _tmpTodayReport;
        // Today's report uses the unprefixed running, stoppage, idling and dist columns. The
        // last-hour stats below use the last_1h_ columns, and the two groups must stay separate.
        if ((_cursor.isNull(_cursorIndexOfRunningTime)) && (_cursor.isNull(_cursorIndexOfStoppageTime)) && (_cursor.isNull(_cursorIndexOfIdlingTime)) && (_cursor.isNull(_cursorIndexOfDistValue)) && (_cursor.isNull(_cursorIndexOfDistUnit))) {
          _tmpTodayReport = null;
        } else {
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
          if ((_cursor.isNull(_cursorIndexOfDistValue)) && (_cursor.isNull(_cursorIndexOfDistUnit))) {
            _tmpDistance = null;
          } else {
            final Double _tmpValue_1;
            if (_cursor.isNull(_cursorIndexOfDistValue)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _cursor.getDouble(_cursorIndexOfDistValue);
            }
            final String _tmpUnit_1;
            if (_cursor.isNull(_cursorIndexOfDistUnit)) {
              _tmpUnit_1 = null;
            } else {
              _tmpUnit_1 = _cursor.getString(_cursorIndexOfDistUnit);
            }
            _tmpDistance = new UnitModel(_tmpValue_1,_tmpUnit_1);
          }
          _tmpTodayReport = new TodayReport(_tmpRunningTime,_tmpStoppageTime,_tmpIdlingTime,_tmpDistance);
        }
        final VehicleStats _tmpVehicleStats;
        // The outer and inner checks test the same five columns. So when the stats object exists,
        // its last-hour report is never null.
        if ((_cursor.isNull(_cursorIndexOfLast1hRunningTime)) && (_cursor.isNull(_cursorIndexOfLast1hStoppageTime)) && (_cursor.isNull(_cursorIndexOfLast1hIdlingTime)) && (_cursor.isNull(_cursorIndexOfLast1hDistValue)) && (_cursor.isNull(_cursorIndexOfLast1hDistUnit))) {
          _tmpVehicleStats = null;
        } else {
          final TodayReport _tmpLast1h;
          if ((_cursor.isNull(_cursorIndexOfLast1hRunningTime)) && (_cursor.isNull(_cursorIndexOfLast1hStoppageTime)) && (_cursor.isNull(_cursorIndexOfLast1hIdlingTime)) && (_cursor.isNull(_cursorIndexOfLast1hDistValue)) && (_cursor.isNull(_cursorIndexOfLast1hDistUnit))) {
            _tmpLast1h = null;
          } else {
            final Long _tmpRunningTime_1;
            if (_cursor.isNull(_cursorIndexOfLast1hRunningTime)) {
              _tmpRunningTime_1 = null;
            } else {
              _tmpRunningTime_1 = _cursor.getLong(_cursorIndexOfLast1hRunningTime);
            }
            final Long _tmpStoppageTime_1;
            if (_cursor.isNull(_cursorIndexOfLast1hStoppageTime)) {
              _tmpStoppageTime_1 = null;
            } else {
              _tmpStoppageTime_1 = _cursor.getLong(_cursorIndexOfLast1hStoppageTime);
            }
            final Long _tmpIdlingTime_1;
            if (_cursor.isNull(_cursorIndexOfLast1hIdlingTime)) {
              _tmpIdlingTime_1 = null;
            } else {
              _tmpIdlingTime_1 = _cursor.getLong(_cursorIndexOfLast1hIdlingTime);
            }
            final UnitModel _tmpDistance_1;
            if ((_cursor.isNull(_cursorIndexOfLast1hDistValue)) && (_cursor.isNull(_cursorIndexOfLast1hDistUnit))) {
              _tmpDistance_1 = null;
            } else {
              final Double _tmpValue_2;
              if (_cursor.isNull(_cursorIndexOfLast1hDistValue)) {
                _tmpValue_2 = null;
              } else {
                _tmpValue_2 = _cursor.getDouble(_cursorIndexOfLast1hDistValue);
              }
              final String _tmpUnit_2;
              if (_cursor.isNull(_cursorIndexOfLast1hDistUnit)) {
                _tmpUnit_2 = null;
              } else {
                _tmpUnit_2 = _cursor.getString(_cursorIndexOfLast1hDistUnit);
              }
              _tmpDistance_1 = new UnitModel(_tmpValue_2,_tmpUnit_2);
            }
            _tmpLast1h = new TodayReport(_tmpRunningTime_1,_tmpStoppageTime_1,_tmpIdlingTime_1,_tmpDistance_1);
          }
          _tmpVehicleStats = new VehicleStats(_tmpLast1h);
        }
        final BmsChargingData _tmpLastCharging;
        // The charging and discharging groups are each null only when their status, timestamp and
        // value are all NULL. The value is stored as an integer and read as a Boolean.
        if ((_cursor.isNull(_cursorIndexOfLastChargingStatus)) && (_cursor.isNull(_cursorIndexOfLastChargingCreatedAt)) && (_cursor.isNull(_cursorIndexOfLastChargingValue))) {
          _tmpLastCharging = null;
        } else {
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfLastChargingStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfLastChargingStatus);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfLastChargingCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfLastChargingCreatedAt);
          }
          final Integer _tmpChargingValue;
          if (_cursor.isNull(_cursorIndexOfLastChargingValue)) {
            _tmpChargingValue = null;
          } else {
            _tmpChargingValue = _cursor.getInt(_cursorIndexOfLastChargingValue);
          }
          final Boolean _tmpChargingValue_1;
          if (_tmpChargingValue == null) {
            _tmpChargingValue_1 = null;
          } else {
            _tmpChargingValue_1 = _tmpChargingValue != 0;
          }
          _tmpLastCharging = new BmsChargingData(_tmpStatus,_tmpCreatedAt,_tmpChargingValue_1);
        }
        final BmsDischargingData _tmpLastDischarging;
        if ((_cursor.isNull(_cursorIndexOfLastDischargingStatus)) && (_cursor.isNull(_cursorIndexOfLastDischargingCreatedAt)) && (_cursor.isNull(_cursorIndexOfLastDischargingValue))) {
          _tmpLastDischarging = null;
        } else {
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfLastDischargingStatus)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfLastDischargingStatus);
          }
          final Long _tmpCreatedAt_1;
          if (_cursor.isNull(_cursorIndexOfLastDischargingCreatedAt)) {
            _tmpCreatedAt_1 = null;
          } else {
            _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfLastDischargingCreatedAt);
          }
          final Integer _tmpDischargingValue;
          if (_cursor.isNull(_cursorIndexOfLastDischargingValue)) {
            _tmpDischargingValue = null;
          } else {
            _tmpDischargingValue = _cursor.getInt(_cursorIndexOfLastDischargingValue);
          }
          final Boolean _tmpDischargingValue_1;
          if (_tmpDischargingValue == null) {
            _tmpDischargingValue_1 = null;
          } else {
            _tmpDischargingValue_1 = _tmpDischargingValue != 0;
          }
          _tmpLastDischarging = new BmsDischargingData(_tmpStatus_1,_tmpCreatedAt_1,_tmpDischargingValue_1);
        }
        // Positional constructor call: the argument order must match the VehicleDataModel
        // constructor exactly. Several neighbours share the type Boolean or Long, so a swap would
        // still compile.
        _item = new VehicleDataModel(_tmpVehicleId,_tmpVehicleNumber,_tmpVehicleState,_tmpIsExpired_1,_tmpHasSubscription_1,_tmpHasGps_1,_tmpVehiclePermissionCode,_tmpEvvelinType,_tmpVehicleMovementStatus,_tmpVehicleIconDetail,_tmpFastagTransaction,_tmpDtcFaultCount,_tmpVehicleMakeDetail,_tmpVehicleMake,_tmpLocation,_tmpCompany,_tmpUsesImmobilization_1,_tmpIsMobilized_1,_tmpMobilizationRequestStatus,_tmpVehicleExpiryTs,_tmpAssignedDrivers,_tmpTodayReport,_tmpRenewalStatus,_tmpSupportsVt_1,_tmpIsExpiring_1,_tmpVehicleStats,_tmpSensorDataList,_tmpVehicleUpdatedAt,_tmpIsEv_1,_tmpUsesBmsImmobilization_1,_tmpBmsMobilizationCharging_1,_tmpBmsMobilizationDischarging_1,_tmpLastCharging,_tmpLastDischarging);
        // Set after construction and read with getLong and no null check, so a NULL dataExpiryTime
        // becomes 0.
        _item.setDataExpiryTime(_cursor.getLong(_cursorIndexOfDataExpiryTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement is released even when mapping throws.
      // Releasing returns the statement to the shared pool, so it must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

}
