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

/**
 * Room DAO implementation that reads rows of vehicle_data into VehicleDataModel objects, and
 * vehicle numbers into plain strings. Each nested object is rebuilt from its own group of columns.
 */
public final class VehiclesDao_Impl implements VehiclesDao {
  private final LongListConverter __longTypeConverter = new LongListConverter();

  private final SensorDataListConverter __sensorDataListTypeConverter = new SensorDataListConverter();

  private final RoomDatabase __db;

  @Override
  public List<VehicleDataModel> getUnexpiredVehicleList(int limit, int offset) {
    // Only rows with is_expired = 0 are returned, so rows where is_expired is NULL are left out
    // too. No ORDER BY is applied, so the page contents follow whatever order SQLite produces. In
    // SQLite a negative LIMIT means no limit.
    final String _sql = "SELECT * FROM vehicle_data WHERE is_expired = 0 LIMIT ? OFFSET ?";
    // The statement comes from Room's shared pool sized for two bind arguments. It must be
    // released in the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are 1-based and bound in SQL order. For example, limit 20 with offset 40 returns
    // rows 41 to 60 of the filtered set.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    // Room check that this blocking read is not running inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // The query runs with no cursor copy and no cancellation signal. Rows are read lazily from the
    // live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent. A schema rename fails
      // here, on the first call, rather than silently reading the wrong data.
      final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
      // vehicle_state is read as an integer. This is a different column from the text "state" of
      // the address further down.
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_state");
      final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expired");
      final int _cursorIndexOfHasSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subscription");
      final int _cursorIndexOfHasGps = CursorUtil.getColumnIndexOrThrow(_cursor, "has_gps");
      final int _cursorIndexOfVehiclePermissionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_permission_code");
      final int _cursorIndexOfEvvelinType = CursorUtil.getColumnIndexOrThrow(_cursor, "evvelin_type");
      final int _cursorIndexOfDtcFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dtc_fault_count");
      final int _cursorIndexOfVehicleMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_make");
      final int _cursorIndexOfUsesImmobilization = CursorUtil.getColumnIndexOrThrow(_cursor, "uses_immobilization");
      // The is_mobilized and mobilization_request_status columns feed the immobilization fields.
      // Keep these pairings intact if any column is renamed.
      final int _cursorIndexOfIsImmobilized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mobilized");
      final int _cursorIndexOfImmobilizationRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilization_request_status");
      final int _cursorIndexOfTsExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_expiry_ts");
      final int _cursorIndexOfAssignedDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_drivers");
      final int _cursorIndexOfRenewalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "renewal_status");
      final int _cursorIndexOfSupportsVt = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_vt");
      final int _cursorIndexOfIsExpiring = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiring");
      final int _cursorIndexOfSensorDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_data_list");
      final int _cursorIndexOfVehicleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_updated_at");
      final int _cursorIndexOfIsEv = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ev");
      // These three BMS column names are camelCase rather than snake_case. They must match the
      // schema exactly or the lookup throws.
      final int _cursorIndexOfUsesBmsImmobilization = CursorUtil.getColumnIndexOrThrow(_cursor, "usesBmsImmobilization");
      final int _cursorIndexOfBmsMobilizationCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsMobilizationCharging");
      final int _cursorIndexOfBmsMobilizationDischarging = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsMobilizationDischarging");
      final int _cursorIndexOfDataExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataExpiryTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status_since");
      final int _cursorIndexOfVehicleMovementStatusLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_kind");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_id");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_is_custom");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_service_url");
      // vehicle_dataExpiryTime belongs to the icon detail. The top-level dataExpiryTime column is
      // a separate value with its own setter at the end of the row.
      final int _cursorIndexOfDataExpiryTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_dataExpiryTime");
      final int _cursorIndexOfRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_running_url");
      final int _cursorIndexOfStopped = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_stopped_url");
      final int _cursorIndexOfDeviceOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_device_offline_url");
      final int _cursorIndexOfIdle = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_idling_url");
      final int _cursorIndexOfLowGps = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_low_gps_url");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_id");
      final int _cursorIndexOfTollName = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_name");
      final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_reader_time");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_amount");
      final int _cursorIndexOfManufactureName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfReceivedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "location_received_ts");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfState_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPolygonId = CursorUtil.getColumnIndexOrThrow(_cursor, "polygon_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_speed_value");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_speed_unit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "running_time");
      final int _cursorIndexOfStoppageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_time");
      final int _cursorIndexOfIdlingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idling_time");
      final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_value");
      final int _cursorIndexOfUnit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_unit");
      final int _cursorIndexOfRunningTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_running_time");
      final int _cursorIndexOfStoppageTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_stoppage_time");
      final int _cursorIndexOfIdlingTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_idling_time");
      final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_value");
      final int _cursorIndexOfUnit_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_unit");
      final int _cursorIndexOfLastChargingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_status");
      final int _cursorIndexOfLastChargingCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_created_at");
      final int _cursorIndexOfLastChargingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_value");
      final int _cursorIndexOfLastDischargingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_status");
      final int _cursorIndexOfLastDischargingCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_created_at");
      final int _cursorIndexOfLastDischargingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_value");
      // getCount is used only to presize the list, so an empty result gives an empty list, never
      // null.
      final List<VehicleDataModel> _result = new ArrayList<VehicleDataModel>(_cursor.getCount());
      // Each pass builds one VehicleDataModel. Nested objects are created only when their columns
      // hold data.
      while (_cursor.moveToNext()) {
        final Long _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getLong(_cursorIndexOfVehicleId);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
        }
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        final Boolean _tmpIsExpired;
        // Boolean columns are stored as integers. NULL maps to null, 0 maps to false, and any
        // other value maps to true, so 2 and -1 both read as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsExpired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsExpired);
        }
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
        final Long _tmpPermissionCode;
        if (_cursor.isNull(_cursorIndexOfVehiclePermissionCode)) {
          _tmpPermissionCode = null;
        } else {
          _tmpPermissionCode = _cursor.getLong(_cursorIndexOfVehiclePermissionCode);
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
        final String _tmpManufacturerName;
        // vehicle_make is a flat text column passed to the constructor separately. The VehicleMake
        // object below is built from manufacturer_name, vehicle_type and model_name instead.
        if (_cursor.isNull(_cursorIndexOfVehicleMake)) {
          _tmpManufacturerName = null;
        } else {
          _tmpManufacturerName = _cursor.getString(_cursorIndexOfVehicleMake);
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
        final Boolean _tmpIsImmobilized;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsImmobilized)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsImmobilized);
        }
        if (_tmp_4 == null) {
          _tmpIsImmobilized = null;
        } else {
          _tmpIsImmobilized = _tmp_4 != 0;
        }
        final Integer _tmpImmobilizationRequestStatus;
        if (_cursor.isNull(_cursorIndexOfImmobilizationRequestStatus)) {
          _tmpImmobilizationRequestStatus = null;
        } else {
          _tmpImmobilizationRequestStatus = _cursor.getInt(_cursorIndexOfImmobilizationRequestStatus);
        }
        final Long _tmpExpiryTime;
        if (_cursor.isNull(_cursorIndexOfTsExpiryTime)) {
          _tmpExpiryTime = null;
        } else {
          _tmpExpiryTime = _cursor.getLong(_cursorIndexOfTsExpiryTime);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssignedDriverId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssignedDriverId);
        }
        // The assigned driver ids are stored as one text column and expanded by the converter. The
        // converter receives null when the column is NULL.
        final List<Long> _tmpAssignedDriverId = __longTypeConverter.toLongList(_tmp_5);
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
        if (_cursor.isNull(_cursorIndexOfSensorDataList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSensorDataList);
        }
        // The sensor list is likewise kept as a single text column and decoded by its converter. A
        // NULL column is passed through as null.
        final List<SensorData> _tmpSensorDataList = __sensorDataListTypeConverter.toSensorDataList(_tmp_8);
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
        final Boolean _tmpUsesBmsMobilization;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUsesBmsImmobilization)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfUsesBmsImmobilization);
        }
        if (_tmp_10 == null) {
          _tmpUsesBmsMobilization = null;
        } else {
          _tmpUsesBmsMobilization = _tmp_10 != 0;
        }
        final Boolean _tmpBmsImmobilizationRequestStatus;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfBmsMobilizationCharging)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfBmsMobilizationCharging);
        }
        if (_tmp_11 == null) {
          _tmpBmsImmobilizationRequestStatus = null;
        } else {
          _tmpBmsImmobilizationRequestStatus = _tmp_11 != 0;
        }
        final Boolean _tmpIsBmsMobilized;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfBmsMobilizationDischarging)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfBmsMobilizationDischarging);
        }
        if (_tmp_12 == null) {
          _tmpIsBmsMobilized = null;
        } else {
          _tmpIsBmsMobilized = _tmp_12 != 0;
        }
        final VehicleMovementStatus _tmpVehicleMovementStatus;
        // The movement status is null only when all three of its columns are NULL. If any one
        // column is set, an object is built and the other fields stay null. For example, a row
        // with only last_updated yields a status with a null status and a null timestamp.
        if (_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfTimestamp)
            && _cursor.isNull(_cursorIndexOfVehicleMovementStatusLastUpdated)) {
          _tmpVehicleMovementStatus = null;
        } else {
          final Integer _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          }
          final Long _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          }
          final Long _tmpLastUpdated;
          if (_cursor.isNull(_cursorIndexOfVehicleMovementStatusLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfVehicleMovementStatusLastUpdated);
          }
          _tmpVehicleMovementStatus = new VehicleMovementStatus(_tmpStatus,_tmpTimestamp,_tmpLastUpdated);
        }
        final VehicleIconDetail _tmpVehicleIconDetail;
        // The icon detail is null only when all ten icon columns are NULL, including the five
        // movement-icon URLs and vehicle_dataExpiryTime. A row whose only non-NULL column is
        // vehicle_running_url still gets a detail object, with isCustom false and a data expiry
        // time of 0.
        if (_cursor.isNull(_cursorIndexOfKind) && _cursor.isNull(_cursorIndexOfId)
            && _cursor.isNull(_cursorIndexOfIsCustom) && _cursor.isNull(_cursorIndexOfServiceUrl)
            && _cursor.isNull(_cursorIndexOfDataExpiryTime_1) && _cursor.isNull(_cursorIndexOfRunning)
            && _cursor.isNull(_cursorIndexOfStopped) && _cursor.isNull(_cursorIndexOfDeviceOffline)
            && _cursor.isNull(_cursorIndexOfIdle) && _cursor.isNull(_cursorIndexOfLowGps)) {
          _tmpVehicleIconDetail = null;
        } else {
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
          // This value is read with no null check. Android cursors return 0 for a SQL NULL, so a
          // NULL vehicle_is_custom becomes false rather than null.
          _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
          final String _tmpServiceUrl;
          if (_cursor.isNull(_cursorIndexOfServiceUrl)) {
            _tmpServiceUrl = null;
          } else {
            _tmpServiceUrl = _cursor.getString(_cursorIndexOfServiceUrl);
          }
          final MovementStatusIcon _tmpVehicleMovementStatusIcon;
          // The movement-status icon is null only when all five URL columns are NULL. Otherwise it
          // is filled through setters, and any missing URL stays null.
          if (_cursor.isNull(_cursorIndexOfRunning) && _cursor.isNull(_cursorIndexOfStopped)
              && _cursor.isNull(_cursorIndexOfDeviceOffline) && _cursor.isNull(_cursorIndexOfIdle)
              && _cursor.isNull(_cursorIndexOfLowGps)) {
            _tmpVehicleMovementStatusIcon = null;
          } else {
            _tmpVehicleMovementStatusIcon = new MovementStatusIcon();
            final String _tmpRunning;
            if (_cursor.isNull(_cursorIndexOfRunning)) {
              _tmpRunning = null;
            } else {
              _tmpRunning = _cursor.getString(_cursorIndexOfRunning);
            }
            _tmpVehicleMovementStatusIcon.setRunning(_tmpRunning);
            final String _tmpStopped;
            if (_cursor.isNull(_cursorIndexOfStopped)) {
              _tmpStopped = null;
            } else {
              _tmpStopped = _cursor.getString(_cursorIndexOfStopped);
            }
            _tmpVehicleMovementStatusIcon.setStopped(_tmpStopped);
            final String _tmpDeviceOffline;
            if (_cursor.isNull(_cursorIndexOfDeviceOffline)) {
              _tmpDeviceOffline = null;
            } else {
              _tmpDeviceOffline = _cursor.getString(_cursorIndexOfDeviceOffline);
            }
            _tmpVehicleMovementStatusIcon.setDeviceOffline(_tmpDeviceOffline);
            final String _tmpIdle;
            if (_cursor.isNull(_cursorIndexOfIdle)) {
              _tmpIdle = null;
            } else {
              _tmpIdle = _cursor.getString(_cursorIndexOfIdle);
            }
            _tmpVehicleMovementStatusIcon.setIdle(_tmpIdle);
            final String _tmpLowGps;
            if (_cursor.isNull(_cursorIndexOfLowGps)) {
              _tmpLowGps = null;
            } else {
              _tmpLowGps = _cursor.getString(_cursorIndexOfLowGps);
            }
            _tmpVehicleMovementStatusIcon.setLowGps(_tmpLowGps);
          }
          _tmpVehicleIconDetail = new VehicleIconDetail(_tmpKind,_tmpId,_tmpIsCustom,_tmpServiceUrl,_tmpVehicleMovementStatusIcon);
          // This value is read with no null check, so a NULL vehicle_dataExpiryTime is stored as
          // 0. It is set after construction because the constructor does not take it.
          _tmpVehicleIconDetail.setDataExpiryTime(_cursor.getLong(_cursorIndexOfDataExpiryTime_1));
        }
        final FastagTransactionDetail _tmpLastFastagTransaction;
        // The last FASTag detail is built if any of its four columns is set. For example, a
        // non-NULL fastag_id with all three toll columns NULL gives a detail that holds an id and
        // a null transaction.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTollName)
            && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfAmount)) {
          _tmpLastFastagTransaction = null;
        } else {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          }
          final FastagTransaction _tmpFastagTransaction;
          // The inner transaction depends only on the toll name, reader time and amount columns.
          // fastag_id does not count toward it.
          if (_cursor.isNull(_cursorIndexOfTollName) && _cursor.isNull(_cursorIndexOfTimestamp_1)
              && _cursor.isNull(_cursorIndexOfAmount)) {
            _tmpFastagTransaction = null;
          } else {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfTollName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfTollName);
            }
            final Long _tmpTimestamp_1;
            if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
              _tmpTimestamp_1 = null;
            } else {
              _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp_1);
            }
            final Double _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            }
            _tmpFastagTransaction = new FastagTransaction(_tmpName,_tmpTimestamp_1,_tmpAmount);
          }
          _tmpLastFastagTransaction = new FastagTransactionDetail(_tmpId_1,_tmpFastagTransaction);
        }
        final VehicleMake _tmpModel;
        if (_cursor.isNull(_cursorIndexOfManufactureName) && _cursor.isNull(_cursorIndexOfVehicleType)
            && _cursor.isNull(_cursorIndexOfModelName)) {
          _tmpModel = null;
        } else {
          _tmpModel = new VehicleMake();
          final String _tmpManufactureName;
          if (_cursor.isNull(_cursorIndexOfManufactureName)) {
            _tmpManufactureName = null;
          } else {
            _tmpManufactureName = _cursor.getString(_cursorIndexOfManufactureName);
          }
          _tmpModel.setManufactureName(_tmpManufactureName);
          final String _tmpVehicleType;
          if (_cursor.isNull(_cursorIndexOfVehicleType)) {
            _tmpVehicleType = null;
          } else {
            _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
          }
          _tmpModel.setVehicleType(_tmpVehicleType);
          final String _tmpModelName;
          if (_cursor.isNull(_cursorIndexOfModelName)) {
            _tmpModelName = null;
          } else {
            _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
          }
          _tmpModel.setModelName(_tmpModelName);
        }
        final Location _tmpLocation;
        // The location is null only when every location, address and speed column is NULL. A row
        // that has only a speed unit still yields a Location, with null coordinates and an
        // orientation of 0.
        if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)
            && _cursor.isNull(_cursorIndexOfReceivedTs) && _cursor.isNull(_cursorIndexOfOrientation)
            && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfState_1)
            && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPolygonId)
            && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit)) {
          _tmpLocation = null;
        } else {
          final VehicleAddress _tmpAddress;
          // The address follows the same rule over its own four columns. It is null unless at
          // least one of address, state, source or polygon_id is set.
          if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfState_1)
              && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPolygonId)) {
            _tmpAddress = null;
          } else {
            final String _tmpAddressName;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddressName = null;
            } else {
              _tmpAddressName = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpState_1;
            if (_cursor.isNull(_cursorIndexOfState_1)) {
              _tmpState_1 = null;
            } else {
              _tmpState_1 = _cursor.getString(_cursorIndexOfState_1);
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
            _tmpAddress = new VehicleAddress(_tmpAddressName,_tmpState_1,_tmpSource,_tmpPolygonId);
          }
          final UnitModel _tmpSpeed;
          // A speed is built if either the value or the unit is present, so a UnitModel may carry
          // a unit with a null value, or a value with a null unit.
          if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit)) {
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
          // Location is filled through setters, while the address is written straight to the
          // field. Both the address and the speed may be null here even though the Location itself
          // is not.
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
          // This value is read with no null check, so a NULL orientation becomes 0.0f. It is a
          // primitive float, so "unknown" cannot be told apart from a real heading of 0.
          _tmpOrientation = _cursor.getFloat(_cursorIndexOfOrientation);
          _tmpLocation.setOrientation(_tmpOrientation);
          _tmpLocation.address = _tmpAddress;
          _tmpLocation.setSpeed(_tmpSpeed);
        }
        final Company _tmpCompany;
        // The company is null unless company_name or company_id is set. The id is an Integer, so a
        // value outside the int range would not fit.
        if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_2)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = new Company();
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCompany.setName(_tmpCompanyName);
          final Integer _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
          }
          _tmpCompany.setId(_tmpId_2);
        }
        final TodayReport _tmpTodayReportModel;
        // Today's report is null only when its three time columns and both dist_* columns are
        // NULL. Its distance follows the same either-column rule as the speed.
        if (_cursor.isNull(_cursorIndexOfRunningTime) && _cursor.isNull(_cursorIndexOfStoppageTime)
            && _cursor.isNull(_cursorIndexOfIdlingTime) && _cursor.isNull(_cursorIndexOfValue_1)
            && _cursor.isNull(_cursorIndexOfUnit_1)) {
          _tmpTodayReportModel = null;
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
          if (_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_1)) {
            _tmpDistance = null;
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
            _tmpDistance = new UnitModel(_tmpValue_1,_tmpUnit_1);
          }
          _tmpTodayReportModel = new TodayReport(_tmpRunningTime,_tmpStoppageTime,_tmpIdlingTime,_tmpDistance);
        }
        final VehicleStats _tmpStatsModel;
        // The stats object exists only when at least one last_1h_* column is set. It wraps the
        // last-hour report, which is built from the same five columns.
        if (_cursor.isNull(_cursorIndexOfRunningTime_1) && _cursor.isNull(_cursorIndexOfStoppageTime_1)
            && _cursor.isNull(_cursorIndexOfIdlingTime_1) && _cursor.isNull(_cursorIndexOfValue_2)
            && _cursor.isNull(_cursorIndexOfUnit_2)) {
          _tmpStatsModel = null;
        } else {
          final TodayReport _tmpLast1HourReport;
          if (_cursor.isNull(_cursorIndexOfRunningTime_1) && _cursor.isNull(_cursorIndexOfStoppageTime_1)
              && _cursor.isNull(_cursorIndexOfIdlingTime_1) && _cursor.isNull(_cursorIndexOfValue_2)
              && _cursor.isNull(_cursorIndexOfUnit_2)) {
            _tmpLast1HourReport = null;
          } else {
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
            if (_cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfUnit_2)) {
              _tmpDistance_1 = null;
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
              _tmpDistance_1 = new UnitModel(_tmpValue_2,_tmpUnit_2);
            }
            _tmpLast1HourReport = new TodayReport(_tmpRunningTime_1,_tmpStoppageTime_1,_tmpIdlingTime_1,_tmpDistance_1);
          }
          _tmpStatsModel = new VehicleStats(_tmpLast1HourReport);
        }
        final BmsChargingData _tmpLastBmsChargingData;
        // The charging and discharging snapshots are each null only when all three of their
        // columns are NULL. Their value columns are stored as integers and read back as Boolean.
        if (_cursor.isNull(_cursorIndexOfLastChargingStatus)
            && _cursor.isNull(_cursorIndexOfLastChargingCreatedAt)
            && _cursor.isNull(_cursorIndexOfLastChargingValue)) {
          _tmpLastBmsChargingData = null;
        } else {
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexOfLastChargingStatus)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexOfLastChargingStatus);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfLastChargingCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfLastChargingCreatedAt);
          }
          final Boolean _tmpValue_3;
          final Integer _tmp_13;
          if (_cursor.isNull(_cursorIndexOfLastChargingValue)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexOfLastChargingValue);
          }
          if (_tmp_13 == null) {
            _tmpValue_3 = null;
          } else {
            _tmpValue_3 = _tmp_13 != 0;
          }
          _tmpLastBmsChargingData = new BmsChargingData(_tmpStatus_1,_tmpCreatedAt,_tmpValue_3);
        }
        final BmsDischargingData _tmpLastBmsDischargingData;
        if (_cursor.isNull(_cursorIndexOfLastDischargingStatus)
            && _cursor.isNull(_cursorIndexOfLastDischargingCreatedAt)
            && _cursor.isNull(_cursorIndexOfLastDischargingValue)) {
          _tmpLastBmsDischargingData = null;
        } else {
          final String _tmpStatus_2;
          if (_cursor.isNull(_cursorIndexOfLastDischargingStatus)) {
            _tmpStatus_2 = null;
          } else {
            _tmpStatus_2 = _cursor.getString(_cursorIndexOfLastDischargingStatus);
          }
          final Long _tmpCreatedAt_1;
          if (_cursor.isNull(_cursorIndexOfLastDischargingCreatedAt)) {
            _tmpCreatedAt_1 = null;
          } else {
            _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfLastDischargingCreatedAt);
          }
          final Boolean _tmpValue_4;
          final Integer _tmp_14;
          if (_cursor.isNull(_cursorIndexOfLastDischargingValue)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getInt(_cursorIndexOfLastDischargingValue);
          }
          if (_tmp_14 == null) {
            _tmpValue_4 = null;
          } else {
            _tmpValue_4 = _tmp_14 != 0;
          }
          _tmpLastBmsDischargingData = new BmsDischargingData(_tmpStatus_2,_tmpCreatedAt_1,_tmpValue_4);
        }
        final VehicleDataModel _item;
        // The constructor takes its arguments by position. Reordering parameters in
        // VehicleDataModel must be mirrored here, because several neighbours share a type
        // (Boolean, Long) and a swap would still compile.
        _item = new VehicleDataModel(_tmpVehicleId,_tmpNumber,_tmpState,_tmpIsExpired,_tmpHasSubscription,_tmpHasGps,_tmpPermissionCode,_tmpEvvelinType,_tmpVehicleMovementStatus,_tmpVehicleIconDetail,_tmpLastFastagTransaction,_tmpDtcFaultCount,_tmpModel,_tmpManufacturerName,_tmpLocation,_tmpCompany,_tmpUsesImmobilization,_tmpIsImmobilized,_tmpImmobilizationRequestStatus,_tmpExpiryTime,_tmpAssignedDriverId,_tmpTodayReportModel,_tmpRenewalStatus,_tmpSupportsVt,_tmpIsExpiring,_tmpStatsModel,_tmpSensorDataList,_tmpVehicleUpdatedAt,_tmpIsEv,_tmpUsesBmsMobilization,_tmpBmsImmobilizationRequestStatus,_tmpIsBmsMobilized,_tmpLastBmsChargingData,_tmpLastBmsDischargingData);
        final long _tmpDataExpiryTime;
        // The top-level dataExpiryTime is a primitive long read with no null check, so NULL
        // becomes 0. It is set after the constructor call, which has no parameter for it.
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

  @Override
  public List<String> getVehicleNumberList(int limit, int offset) {
    // Unlike the query above, this one does not filter on is_expired, so expired vehicles are
    // included. The same limit and offset rules apply.
    final String _sql = "SELECT vehicle_number FROM vehicle_data LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the row count. A NULL vehicle_number is added as a null entry
      // rather than skipped, so the size always equals the row count.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so index 0 is always vehicle_number.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The same cleanup order as above: close the cursor, then release the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}
