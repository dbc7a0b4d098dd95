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

import converters.LongListConverter;
import converters.SensorDataListConverter;

public final class VehiclesDao_Impl implements VehiclesDao {
  private final LongListConverter __longTypeConverter = new LongListConverter();

  private final SensorDataListConverter __sensorDataListTypeConverter = new SensorDataListConverter();

  private final RoomDatabase __db;
  // Reads one page of vehicles; each embedded object is built only when at least one of its columns is non-null.
  @Override
  public List<VehicleDataModel> getListOfAllVehicle(int limitBy, int offset) {
    // Without ORDER BY, SQLite does not promise a stable row order, so the same limit and offset
    // may return different rows over time.
    final String _sql = "SELECT * FROM vehicle_data LIMIT ? OFFSET ?";
    // The statement comes from Room's shared pool and must be released in the finally block so it
    // can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are 1-based; limit is bound first and offset second to match the placeholder
    // order.
    _statement.bindLong(_argIndex, limitBy);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // Room throws here if the call is made from inside a suspending transaction, where this
    // blocking read would not be allowed.
    __db.assertNotSuspendingTransaction();
    // The final null means no cancellation signal; the false flag leaves the cursor uncopied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column must exist in the result; a schema without one of them makes
      // getColumnIndexOrThrow throw before any row is read.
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
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status");
      final int _cursorIndexOfLabelTs = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status_since");
      final int _cursorIndexOfLastUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_kind");
      final int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_id");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_is_custom");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_service_url");
      final int _cursorIndexOfDataExpiryTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_dataExpiryTime");
      final int _cursorIndexOfRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_running_url");
      final int _cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_stopped_url");
      final int _cursorIndexOfDeviceOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_device_offline_url");
      final int _cursorIndexOfIdle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_idling_url");
      final int _cursorIndexOfLowGps = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_low_gps_url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_id");
      final int _cursorIndexOfToll = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_name");
      final int _cursorIndexOfReaderTs = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_reader_time");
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
      final int _cursorIndexOfStopped_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_time");
      final int _cursorIndexOfIdling = CursorUtil.getColumnIndexOrThrow(_cursor, "idling_time");
      final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_value");
      final int _cursorIndexOfUnit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_unit");
      final int _cursorIndexOfRunning_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_running_time");
      final int _cursorIndexOfStopped_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_stoppage_time");
      final int _cursorIndexOfIdling_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_idling_time");
      final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_value");
      final int _cursorIndexOfUnit_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_unit");
      final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_created_at");
      final int _cursorIndexOfValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_value");
      final int _cursorIndexOfStatus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_status");
      final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_created_at");
      final int _cursorIndexOfValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_value");
      // The list starts with room for exactly the page's row count, at most limitBy.
      final List<VehicleDataModel> _result = new ArrayList<VehicleDataModel>(_cursor.getCount());
      // Each row becomes one VehicleDataModel; an empty page returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final Long _tmpVehicle_id;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicle_id = null;
        } else {
          _tmpVehicle_id = _cursor.getLong(_cursorIndexOfVehicleId);
        }
        final String _tmpVehicle_number;
        if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
          _tmpVehicle_number = null;
        } else {
          _tmpVehicle_number = _cursor.getString(_cursorIndexOfVehicleNumber);
        }
        final Integer _tmpVehicle_state;
        if (_cursor.isNull(_cursorIndexOfVehicleState)) {
          _tmpVehicle_state = null;
        } else {
          _tmpVehicle_state = _cursor.getInt(_cursorIndexOfVehicleState);
        }
        final Boolean _tmpIs_expired;
        final Integer _tmp;
        // SQLite stores booleans as integers; any non-zero value is true and NULL stays null
        // instead of becoming false.
        if (_cursor.isNull(_cursorIndexOfIsExpired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsExpired);
        }
        if (_tmp == null) {
          _tmpIs_expired = null;
        } else {
          _tmpIs_expired = _tmp != 0;
        }
        final Boolean _tmpHas_subscription;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasSubscription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasSubscription);
        }
        if (_tmp_1 == null) {
          _tmpHas_subscription = null;
        } else {
          _tmpHas_subscription = _tmp_1 != 0;
        }
        final Boolean _tmpHas_gps;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHasGps)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasGps);
        }
        if (_tmp_2 == null) {
          _tmpHas_gps = null;
        } else {
          _tmpHas_gps = _tmp_2 != 0;
        }
        final Long _tmpVehicle_permission_code;
        if (_cursor.isNull(_cursorIndexOfVehiclePermissionCode)) {
          _tmpVehicle_permission_code = null;
        } else {
          _tmpVehicle_permission_code = _cursor.getLong(_cursorIndexOfVehiclePermissionCode);
        }
        final String _tmpEvvelin_type;
        if (_cursor.isNull(_cursorIndexOfEvvelinType)) {
          _tmpEvvelin_type = null;
        } else {
          _tmpEvvelin_type = _cursor.getString(_cursorIndexOfEvvelinType);
        }
        final Integer _tmpDtc_fault_count;
        if (_cursor.isNull(_cursorIndexOfDtcFaultCount)) {
          _tmpDtc_fault_count = null;
        } else {
          _tmpDtc_fault_count = _cursor.getInt(_cursorIndexOfDtcFaultCount);
        }
        final String _tmpVehicle_make;
        if (_cursor.isNull(_cursorIndexOfVehicleMake)) {
          _tmpVehicle_make = null;
        } else {
          _tmpVehicle_make = _cursor.getString(_cursorIndexOfVehicleMake);
        }
        final Boolean _tmpUses_immobilization;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUsesImmobilization)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfUsesImmobilization);
        }
        if (_tmp_3 == null) {
          _tmpUses_immobilization = null;
        } else {
          _tmpUses_immobilization = _tmp_3 != 0;
        }
        final Boolean _tmpIs_mobilized;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsMobilized)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsMobilized);
        }
        if (_tmp_4 == null) {
          _tmpIs_mobilized = null;
        } else {
          _tmpIs_mobilized = _tmp_4 != 0;
        }
        final Integer _tmpMobilization_request_status;
        if (_cursor.isNull(_cursorIndexOfMobilizationRequestStatus)) {
          _tmpMobilization_request_status = null;
        } else {
          _tmpMobilization_request_status = _cursor.getInt(_cursorIndexOfMobilizationRequestStatus);
        }
        final Long _tmpVehicle_expiry_ts;
        if (_cursor.isNull(_cursorIndexOfVehicleExpiryTs)) {
          _tmpVehicle_expiry_ts = null;
        } else {
          _tmpVehicle_expiry_ts = _cursor.getLong(_cursorIndexOfVehicleExpiryTs);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssignedDrivers)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssignedDrivers);
        }
        final List<Long> _tmpAssigned_drivers;
        // The converter receives the raw string even when the column is NULL; how it turns NULL or
        // an empty string into a list is up to LongListConverter.
        _tmpAssigned_drivers = __longTypeConverter.toLongList(_tmp_5);
        final Integer _tmpRenewal_status;
        if (_cursor.isNull(_cursorIndexOfRenewalStatus)) {
          _tmpRenewal_status = null;
        } else {
          _tmpRenewal_status = _cursor.getInt(_cursorIndexOfRenewalStatus);
        }
        final Boolean _tmpSupports_vt;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSupportsVt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfSupportsVt);
        }
        if (_tmp_6 == null) {
          _tmpSupports_vt = null;
        } else {
          _tmpSupports_vt = _tmp_6 != 0;
        }
        final Boolean _tmpIs_expiring;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsExpiring)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpiring);
        }
        if (_tmp_7 == null) {
          _tmpIs_expiring = null;
        } else {
          _tmpIs_expiring = _tmp_7 != 0;
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSensorDataList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSensorDataList);
        }
        final List<SensorData> _tmpSensorDataList;
        // As with the driver list, a NULL sensor_data_list column is passed through and mapped by
        // SensorDataListConverter.
        _tmpSensorDataList = __sensorDataListTypeConverter.toSensorDataList(_tmp_8);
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
        final Boolean _tmpUsesBmsImmobilization;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUsesBmsImmobilization)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfUsesBmsImmobilization);
        }
        if (_tmp_10 == null) {
          _tmpUsesBmsImmobilization = null;
        } else {
          _tmpUsesBmsImmobilization = _tmp_10 != 0;
        }
        final Boolean _tmpBmsMobilizationCharging;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBmsMobilizationCharging)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfBmsMobilizationCharging);
        }
        if (_tmp_11 == null) {
          _tmpBmsMobilizationCharging = null;
        } else {
          _tmpBmsMobilizationCharging = _tmp_11 != 0;
        }
        final Boolean _tmpBmsMobilizationDischarging;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfBmsMobilizationDischarging)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfBmsMobilizationDischarging);
        }
        if (_tmp_12 == null) {
          _tmpBmsMobilizationDischarging = null;
        } else {
          _tmpBmsMobilizationDischarging = _tmp_12 != 0;
        }
        final VehicleMovementStatus _tmpMovement_status;
        // Movement status is null only when status, since-time and last-updated are all NULL;
        // otherwise each missing part stays null inside the object.
        if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfLabelTs) && _cursor.isNull(_cursorIndexOfLastUpdatedTs)) {
          _tmpMovement_status = null;
        } else {
          final Integer _tmpMovement_status_status;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpMovement_status_status = null;
          } else {
            _tmpMovement_status_status = _cursor.getInt(_cursorIndexOfStatus);
          }
          final Long _tmpMovement_status_label_ts;
          if (_cursor.isNull(_cursorIndexOfLabelTs)) {
            _tmpMovement_status_label_ts = null;
          } else {
            _tmpMovement_status_label_ts = _cursor.getLong(_cursorIndexOfLabelTs);
          }
          final Long _tmpMovement_status_last_updated_ts;
          if (_cursor.isNull(_cursorIndexOfLastUpdatedTs)) {
            _tmpMovement_status_last_updated_ts = null;
          } else {
            _tmpMovement_status_last_updated_ts = _cursor.getLong(_cursorIndexOfLastUpdatedTs);
          }
          _tmpMovement_status = new VehicleMovementStatus(_tmpMovement_status_status,_tmpMovement_status_label_ts,_tmpMovement_status_last_updated_ts);
        }
        final VehicleIconDetail _tmpVehicle_icon_detail;
        // The icon detail is null only when all ten icon columns are NULL; any single value,
        // including the expiry time, forces construction.
        if (_cursor.isNull(_cursorIndexOfImageType) && _cursor.isNull(_cursorIndexOfCustomId) && _cursor.isNull(_cursorIndexOfIsCustom) && _cursor.isNull(_cursorIndexOfServiceUrl) && _cursor.isNull(_cursorIndexOfDataExpiryTime_1) && _cursor.isNull(_cursorIndexOfRunning) && _cursor.isNull(_cursorIndexOfStopped) && _cursor.isNull(_cursorIndexOfDeviceOffline) && _cursor.isNull(_cursorIndexOfIdle) && _cursor.isNull(_cursorIndexOfLowGps)) {
          _tmpVehicle_icon_detail = null;
        } else {
          final String _tmpVehicle_icon_detail_imageType;
          if (_cursor.isNull(_cursorIndexOfImageType)) {
            _tmpVehicle_icon_detail_imageType = null;
          } else {
            _tmpVehicle_icon_detail_imageType = _cursor.getString(_cursorIndexOfImageType);
          }
          final Integer _tmpVehicle_icon_detail_customId;
          if (_cursor.isNull(_cursorIndexOfCustomId)) {
            _tmpVehicle_icon_detail_customId = null;
          } else {
            _tmpVehicle_icon_detail_customId = _cursor.getInt(_cursorIndexOfCustomId);
          }
          final boolean _tmpVehicle_icon_detail_isCustom;
          // Unlike the other flags this reads a primitive, so a NULL vehicle_is_custom becomes
          // false rather than null once any icon column is non-null.
          _tmpVehicle_icon_detail_isCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
          final String _tmpVehicle_icon_detail_serviceUrl;
          if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
            _tmpVehicle_icon_detail_serviceUrl = null;
          } else {
            _tmpVehicle_icon_detail_serviceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
          }
          final MovementStatusIcon _tmpVehicle_icon_detail_icon;
          // The nested icon object is built only when one of its five URL columns is non-null; an
          // icon detail can therefore exist with a null icon.
          if (_cursor.isNull(_cursorIndexOfRunning) && _cursor.isNull(_cursorIndexOfStopped) && _cursor.isNull(_cursorIndexOfDeviceOffline) && _cursor.isNull(_cursorIndexOfIdle) && _cursor.isNull(_cursorIndexOfLowGps)) {
            _tmpVehicle_icon_detail_icon = null;
          } else {
            _tmpVehicle_icon_detail_icon = new MovementStatusIcon();
            final String _tmpRunning;
            if (_cursor.isNull(_cursorIndexOfRunning)) {
              _tmpRunning = null;
            } else {
              _tmpRunning = _cursor.getString(_cursorIndexOfRunning);
            }
            _tmpVehicle_icon_detail_icon.setRunning(_tmpRunning);
            final String _tmpStopped;
            if (_cursor.isNull(_cursorIndexOfStopped)) {
              _tmpStopped = null;
            } else {
              _tmpStopped = _cursor.getString(_cursorIndexOfStopped);
            }
            _tmpVehicle_icon_detail_icon.setStopped(_tmpStopped);
            final String _tmpDeviceOffline;
            if (_cursor.isNull(_cursorIndexOfDeviceOffline)) {
              _tmpDeviceOffline = null;
            } else {
              _tmpDeviceOffline = _cursor.getString(_cursorIndexOfDeviceOffline);
            }
            _tmpVehicle_icon_detail_icon.setDeviceOffline(_tmpDeviceOffline);
            final String _tmpIdle;
            if (_cursor.isNull(_cursorIndexOfIdle)) {
              _tmpIdle = null;
            } else {
              _tmpIdle = _cursor.getString(_cursorIndexOfIdle);
            }
            _tmpVehicle_icon_detail_icon.setIdle(_tmpIdle);
            final String _tmpLowGps;
            if (_cursor.isNull(_cursorIndexOfLowGps)) {
              _tmpLowGps = null;
            } else {
              _tmpLowGps = _cursor.getString(_cursorIndexOfLowGps);
            }
            _tmpVehicle_icon_detail_icon.setLowGps(_tmpLowGps);
          }
          final long _tmpResponseTime;
          // Read as a primitive long, so a NULL vehicle_dataExpiryTime becomes 0 when the icon
          // detail exists; it is set after construction because the constructor does not take it.
          _tmpResponseTime = _cursor.getLong(_cursorIndexOfDataExpiryTime_1);
          _tmpVehicle_icon_detail = new VehicleIconDetail(_tmpVehicle_icon_detail_imageType,_tmpVehicle_icon_detail_customId,_tmpVehicle_icon_detail_isCustom,_tmpVehicle_icon_detail_serviceUrl,_tmpVehicle_icon_detail_icon);
          _tmpVehicle_icon_detail.setDataExpiryTime(_tmpResponseTime);
        }
        final FastagTransactionDetail _tmpFastag_detail;
        // The fastag detail is null only when its id and all three transaction columns are NULL.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfToll) && _cursor.isNull(_cursorIndexOfReaderTs) && _cursor.isNull(_cursorIndexOfAmount)) {
          _tmpFastag_detail = null;
        } else {
          final Integer _tmpFastag_detail_id;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpFastag_detail_id = null;
          } else {
            _tmpFastag_detail_id = _cursor.getInt(_cursorIndexOfId);
          }
          final FastagTransaction _tmpFastag_detail_Fastag;
          // The transaction is null when toll name, reader time and amount are all NULL, even if
          // fastag_id is set; fastag_id alone still yields a detail with a null transaction.
          if (_cursor.isNull(_cursorIndexOfToll) && _cursor.isNull(_cursorIndexOfReaderTs) && _cursor.isNull(_cursorIndexOfAmount)) {
            _tmpFastag_detail_Fastag = null;
          } else {
            final String _tmpFastag_detail_Fastag_tollName;
            if (_cursor.isNull(_cursorIndexOfToll)) {
              _tmpFastag_detail_Fastag_tollName = null;
            } else {
              _tmpFastag_detail_Fastag_tollName = _cursor.getString(_cursorIndexOfToll);
            }
            final Long _tmpFastag_detail_Fastag_tollReaderTime;
            if (_cursor.isNull(_cursorIndexOfReaderTs)) {
              _tmpFastag_detail_Fastag_tollReaderTime = null;
            } else {
              _tmpFastag_detail_Fastag_tollReaderTime = _cursor.getLong(_cursorIndexOfReaderTs);
            }
            final Double _tmpFastag_detail_Fastag_tollAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpFastag_detail_Fastag_tollAmount = null;
            } else {
              _tmpFastag_detail_Fastag_tollAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            _tmpFastag_detail_Fastag = new FastagTransaction(_tmpFastag_detail_Fastag_tollName,_tmpFastag_detail_Fastag_tollReaderTime,_tmpFastag_detail_Fastag_tollAmount);
          }
          _tmpFastag_detail = new FastagTransactionDetail(_tmpFastag_detail_id,_tmpFastag_detail_Fastag);
        }
        final VehicleMake _tmpVehicle_mark_detail;
        // The make detail is null only when manufacturer, type and model name are all NULL.
        if (_cursor.isNull(_cursorIndexOfManufactureName) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfModelName)) {
          _tmpVehicle_mark_detail = null;
        } else {
          _tmpVehicle_mark_detail = new VehicleMake();
          final String _tmpVehicle_mark_detail_manufactureName;
          if (_cursor.isNull(_cursorIndexOfManufactureName)) {
            _tmpVehicle_mark_detail_manufactureName = null;
          } else {
            _tmpVehicle_mark_detail_manufactureName = _cursor.getString(_cursorIndexOfManufactureName);
          }
          _tmpVehicle_mark_detail.setManufactureName(_tmpVehicle_mark_detail_manufactureName);
          final String _tmpVehicle_mark_detail_vehicleType;
          if (_cursor.isNull(_cursorIndexOfVehicleType)) {
            _tmpVehicle_mark_detail_vehicleType = null;
          } else {
            _tmpVehicle_mark_detail_vehicleType = _cursor.getString(_cursorIndexOfVehicleType);
          }
          _tmpVehicle_mark_detail.setVehicleType(_tmpVehicle_mark_detail_vehicleType);
          final String _tmpVehicle_mark_detail_modelName;
          if (_cursor.isNull(_cursorIndexOfModelName)) {
            _tmpVehicle_mark_detail_modelName = null;
          } else {
            _tmpVehicle_mark_detail_modelName = _cursor.getString(_cursorIndexOfModelName);
          }
          _tmpVehicle_mark_detail.setModelName(_tmpVehicle_mark_detail_modelName);
        }
        final Location _tmpVehicle_current_location;
        // Orientation is part of this all-null test, so a row with only an orientation still
        // produces a Location whose other fields are null.
        if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfReceivedTs) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPolygonId) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit)) {
          _tmpVehicle_current_location = null;
        } else {
          final VehicleAddress _tmpVehicle_current_location_address;
          // The address is skipped when all four address columns are NULL, but the Location is
          // still built if latitude, longitude, time, orientation or speed has a value.
          if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPolygonId)) {
            _tmpVehicle_current_location_address = null;
          } else {
            final String _tmpVehicle_current_location_address_address;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpVehicle_current_location_address_address = null;
            } else {
              _tmpVehicle_current_location_address_address = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpVehicle_current_location_address_state;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpVehicle_current_location_address_state = null;
            } else {
              _tmpVehicle_current_location_address_state = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpVehicle_current_location_address_source;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpVehicle_current_location_address_source = null;
            } else {
              _tmpVehicle_current_location_address_source = _cursor.getString(_cursorIndexOfSource);
            }
            final Long _tmpVehicle_current_location_address_polygonId;
            if (_cursor.isNull(_cursorIndexOfPolygonId)) {
              _tmpVehicle_current_location_address_polygonId = null;
            } else {
              _tmpVehicle_current_location_address_polygonId = _cursor.getLong(_cursorIndexOfPolygonId);
            }
            _tmpVehicle_current_location_address = new VehicleAddress(_tmpVehicle_current_location_address_address,_tmpVehicle_current_location_address_state,_tmpVehicle_current_location_address_source,_tmpVehicle_current_location_address_polygonId);
          }
          final UnitModel _tmpVehicle_current_location_speed;
          // Speed becomes null only when both value and unit are NULL; one present column produces
          // a UnitModel with the other left null.
          if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit)) {
            _tmpVehicle_current_location_speed = null;
          } else {
            final Double _tmpVehicle_current_location_speed_value;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpVehicle_current_location_speed_value = null;
            } else {
              _tmpVehicle_current_location_speed_value = _cursor.getDouble(_cursorIndexOfValue);
            }
            final String _tmpVehicle_current_location_speed_unit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpVehicle_current_location_speed_unit = null;
            } else {
              _tmpVehicle_current_location_speed_unit = _cursor.getString(_cursorIndexOfUnit);
            }
            _tmpVehicle_current_location_speed = new UnitModel(_tmpVehicle_current_location_speed_value,_tmpVehicle_current_location_speed_unit);
          }
          _tmpVehicle_current_location = new Location();
          final String _tmpVehicle_current_location_latitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpVehicle_current_location_latitude = null;
          } else {
            _tmpVehicle_current_location_latitude = _cursor.getString(_cursorIndexOfLatitude);
          }
          _tmpVehicle_current_location.setLatitude(_tmpVehicle_current_location_latitude);
          final String _tmpVehicle_current_location_longitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpVehicle_current_location_longitude = null;
          } else {
            _tmpVehicle_current_location_longitude = _cursor.getString(_cursorIndexOfLongitude);
          }
          _tmpVehicle_current_location.setLongitude(_tmpVehicle_current_location_longitude);
          final Long _tmpVehicle_current_location_receivedTs;
          if (_cursor.isNull(_cursorIndexOfReceivedTs)) {
            _tmpVehicle_current_location_receivedTs = null;
          } else {
            _tmpVehicle_current_location_receivedTs = _cursor.getLong(_cursorIndexOfReceivedTs);
          }
          _tmpVehicle_current_location.setReceivedTs(_tmpVehicle_current_location_receivedTs);
          final float _tmpOrientation;
          // Orientation is read as a primitive float, so a NULL orientation becomes 0.0 once any
          // other location column makes the Location exist.
          _tmpOrientation = _cursor.getFloat(_cursorIndexOfOrientation);
          _tmpVehicle_current_location.setOrientation(_tmpOrientation);
          _tmpVehicle_current_location.address = _tmpVehicle_current_location_address;
          _tmpVehicle_current_location.setSpeed(_tmpVehicle_current_location_speed);
        }
        final Company _tmpVehicle_company_details;
        // The company is null only when both name and id are NULL.
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1)) {
          _tmpVehicle_company_details = null;
        } else {
          _tmpVehicle_company_details = new Company();
          final String _tmpVehicle_company_details_name;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpVehicle_company_details_name = null;
          } else {
            _tmpVehicle_company_details_name = _cursor.getString(_cursorIndexOfName);
          }
          _tmpVehicle_company_details.setName(_tmpVehicle_company_details_name);
          final Integer _tmpVehicle_company_details_id;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpVehicle_company_details_id = null;
          } else {
            _tmpVehicle_company_details_id = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpVehicle_company_details.setId(_tmpVehicle_company_details_id);
        }
        final TodayReport _tmpToday_report;
        // Today's report is null only when its three time columns and both distance columns are
        // NULL.
        if (_cursor.isNull(_cursorIndexOfRunning_1) && _cursor.isNull(_cursorIndexOfStopped_1) && _cursor.isNull(_cursorIndexOfIdling) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_1)) {
          _tmpToday_report = null;
        } else {
          final Long _tmpToday_report_running;
          if (_cursor.isNull(_cursorIndexOfRunning_1)) {
            _tmpToday_report_running = null;
          } else {
            _tmpToday_report_running = _cursor.getLong(_cursorIndexOfRunning_1);
          }
          final Long _tmpToday_report_stoppage;
          if (_cursor.isNull(_cursorIndexOfStopped_1)) {
            _tmpToday_report_stoppage = null;
          } else {
            _tmpToday_report_stoppage = _cursor.getLong(_cursorIndexOfStopped_1);
          }
          final Long _tmpToday_report_idle;
          if (_cursor.isNull(_cursorIndexOfIdling)) {
            _tmpToday_report_idle = null;
          } else {
            _tmpToday_report_idle = _cursor.getLong(_cursorIndexOfIdling);
          }
          final UnitModel _tmpToday_report_distance;
          // Distance becomes null only when both dist_value and dist_unit are NULL.
          if (_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_1)) {
            _tmpToday_report_distance = null;
          } else {
            final Double _tmpToday_report_distance_value;
            if (_cursor.isNull(_cursorIndexOfValue_1)) {
              _tmpToday_report_distance_value = null;
            } else {
              _tmpToday_report_distance_value = _cursor.getDouble(_cursorIndexOfValue_1);
            }
            final String _tmpToday_report_distance_unit;
            if (_cursor.isNull(_cursorIndexOfUnit_1)) {
              _tmpToday_report_distance_unit = null;
            } else {
              _tmpToday_report_distance_unit = _cursor.getString(_cursorIndexOfUnit_1);
            }
            _tmpToday_report_distance = new UnitModel(_tmpToday_report_distance_value,_tmpToday_report_distance_unit);
          }
          _tmpToday_report = new TodayReport(_tmpToday_report_running,_tmpToday_report_stoppage,_tmpToday_report_idle,_tmpToday_report_distance);
        }
        final VehicleStats _tmpVehicle_stats;
        // Vehicle stats wrap only the last-hour columns, so stats are null exactly when all five
        // last-hour columns are NULL.
        if (_cursor.isNull(_cursorIndexOfRunning_2) && _cursor.isNull(_cursorIndexOfStopped_2) && _cursor.isNull(_cursorIndexOfIdling_1) && _cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfUnit_2)) {
          _tmpVehicle_stats = null;
        } else {
          final TodayReport _tmpVehicle_stats_last1hReport;
          // This repeats the outer all-null test over the same five columns, so inside this branch
          // the last-hour report is never null.
          if (_cursor.isNull(_cursorIndexOfRunning_2) && _cursor.isNull(_cursorIndexOfStopped_2) && _cursor.isNull(_cursorIndexOfIdling_1) && _cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfUnit_2)) {
            _tmpVehicle_stats_last1hReport = null;
          } else {
            final Long _tmpVehicle_stats_last1hReport_running;
            if (_cursor.isNull(_cursorIndexOfRunning_2)) {
              _tmpVehicle_stats_last1hReport_running = null;
            } else {
              _tmpVehicle_stats_last1hReport_running = _cursor.getLong(_cursorIndexOfRunning_2);
            }
            final Long _tmpVehicle_stats_last1hReport_stoppage;
            if (_cursor.isNull(_cursorIndexOfStopped_2)) {
              _tmpVehicle_stats_last1hReport_stoppage = null;
            } else {
              _tmpVehicle_stats_last1hReport_stoppage = _cursor.getLong(_cursorIndexOfStopped_2);
            }
            final Long _tmpVehicle_stats_last1hReport_idle;
            if (_cursor.isNull(_cursorIndexOfIdling_1)) {
              _tmpVehicle_stats_last1hReport_idle = null;
            } else {
              _tmpVehicle_stats_last1hReport_idle = _cursor.getLong(_cursorIndexOfIdling_1);
            }
            final UnitModel _tmpVehicle_stats_last1hReport_distance;
            // Last-hour distance becomes null only when both its value and unit are NULL.
            if (_cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfUnit_2)) {
              _tmpVehicle_stats_last1hReport_distance = null;
            } else {
              final Double _tmpVehicle_stats_last1hReport_distance_value;
              if (_cursor.isNull(_cursorIndexOfValue_2)) {
                _tmpVehicle_stats_last1hReport_distance_value = null;
              } else {
                _tmpVehicle_stats_last1hReport_distance_value = _cursor.getDouble(_cursorIndexOfValue_2);
              }
              final String _tmpVehicle_stats_last1hReport_distance_unit;
              if (_cursor.isNull(_cursorIndexOfUnit_2)) {
                _tmpVehicle_stats_last1hReport_distance_unit = null;
              } else {
                _tmpVehicle_stats_last1hReport_distance_unit = _cursor.getString(_cursorIndexOfUnit_2);
              }
              _tmpVehicle_stats_last1hReport_distance = new UnitModel(_tmpVehicle_stats_last1hReport_distance_value,_tmpVehicle_stats_last1hReport_distance_unit);
            }
            _tmpVehicle_stats_last1hReport = new TodayReport(_tmpVehicle_stats_last1hReport_running,_tmpVehicle_stats_last1hReport_stoppage,_tmpVehicle_stats_last1hReport_idle,_tmpVehicle_stats_last1hReport_distance);
          }
          _tmpVehicle_stats = new VehicleStats(_tmpVehicle_stats_last1hReport);
        }
        final BmsChargingData _tmpBms_last_charging_data_item;
        // The charging item is null only when status, created-at and value are all NULL.
        if (_cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfValue_3)) {
          _tmpBms_last_charging_data_item = null;
        } else {
          final String _tmpBms_last_charging_data_item_status;
          if (_cursor.isNull(_cursorIndexOfStatus_1)) {
            _tmpBms_last_charging_data_item_status = null;
          } else {
            _tmpBms_last_charging_data_item_status = _cursor.getString(_cursorIndexOfStatus_1);
          }
          final Long _tmpBms_last_charging_data_item_createdAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpBms_last_charging_data_item_createdAt = null;
          } else {
            _tmpBms_last_charging_data_item_createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Boolean _tmpBms_last_charging_data_item_value;
          final Integer _tmp_13;
          if (_cursor.isNull(_cursorIndexOfValue_3)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfValue_3);
          }
          if (_tmp_13 == null) {
            _tmpBms_last_charging_data_item_value = null;
          } else {
            _tmpBms_last_charging_data_item_value = _tmp_13 != 0;
          }
          _tmpBms_last_charging_data_item = new BmsChargingData(_tmpBms_last_charging_data_item_status,_tmpBms_last_charging_data_item_createdAt,_tmpBms_last_charging_data_item_value);
        }
        final BmsDischargingData _tmpBms_last_discharging_data_item;
        // The discharging item is null only when status, created-at and value are all NULL.
        if (_cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfValue_4)) {
          _tmpBms_last_discharging_data_item = null;
        } else {
          final String _tmpBms_last_discharging_data_item_status;
          if (_cursor.isNull(_cursorIndexOfStatus_2)) {
            _tmpBms_last_discharging_data_item_status = null;
          } else {
            _tmpBms_last_discharging_data_item_status = _cursor.getString(_cursorIndexOfStatus_2);
          }
          final Long _tmpBms_last_discharging_data_item_createdAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
            _tmpBms_last_discharging_data_item_createdAt = null;
          } else {
            _tmpBms_last_discharging_data_item_createdAt = _cursor.getLong(_cursorIndexOfCreatedAt_1);
          }
          final Boolean _tmpBms_last_discharging_data_item_value;
          final Integer _tmp_14;
          if (_cursor.isNull(_cursorIndexOfValue_4)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getInt(_cursorIndexOfValue_4);
          }
          if (_tmp_14 == null) {
            _tmpBms_last_discharging_data_item_value = null;
          } else {
            _tmpBms_last_discharging_data_item_value = _tmp_14 != 0;
          }
          _tmpBms_last_discharging_data_item = new BmsDischargingData(_tmpBms_last_discharging_data_item_status,_tmpBms_last_discharging_data_item_createdAt,_tmpBms_last_discharging_data_item_value);
        }
        final VehicleDataModel _item;
        // The argument order must match the VehicleDataModel constructor; several neighbours share
        // types, so a swap would still compile.
        _item = new VehicleDataModel(_tmpVehicle_id,_tmpVehicle_number,_tmpVehicle_state,_tmpIs_expired,_tmpHas_subscription,_tmpHas_gps,_tmpVehicle_permission_code,_tmpEvvelin_type,_tmpMovement_status,_tmpVehicle_icon_detail,_tmpFastag_detail,_tmpDtc_fault_count,_tmpVehicle_mark_detail,_tmpVehicle_make,_tmpVehicle_current_location,_tmpVehicle_company_details,_tmpUses_immobilization,_tmpIs_mobilized,_tmpMobilization_request_status,_tmpVehicle_expiry_ts,_tmpAssigned_drivers,_tmpToday_report,_tmpRenewal_status,_tmpSupports_vt,_tmpIs_expiring,_tmpVehicle_stats,_tmpSensorDataList,_tmpVehicleUpdatedAt,_tmpIsEv,_tmpUsesBmsImmobilization,_tmpBmsMobilizationCharging,_tmpBmsMobilizationDischarging,_tmpBms_last_charging_data_item,_tmpBms_last_discharging_data_item);
        final long _tmpResponseTime_1;
        // The row-level dataExpiryTime column is read as a primitive long, so NULL becomes 0, and
        // it is applied through the setter after the model is built.
        _tmpResponseTime_1 = _cursor.getLong(_cursorIndexOfDataExpiryTime);
        _item.setDataExpiryTime(_tmpResponseTime_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
