package com.ixlevio.landing.vehiclefragment.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

import converters.LongListConverter;
import converters.SensorDataListConverter;

/**
 * Room DAO that maps every row of the vehicle_data table into a VehicleDataModel, flat columns and
 * embedded objects alike. Column names in the SQL strings must match the entity's column names
 * exactly, or the index lookups below throw.
 */
public final class VehiclesDao_Impl implements VehiclesDao {
  private final RoomDatabase __db;

  /**
   * Turns the assigned_drivers text column into a List<Long> when a row is read. One instance
   * serves every row of every query.
   */
  private final LongListConverter __longTypeConverter = new LongListConverter();

  /**
   * Turns the sensor_data_list text column into a List<SensorData>. It is shared across rows, like
   * the long-list converter.
   */
  private final SensorDataListConverter __sensorDataListTypeConverter = new SensorDataListConverter();

  /**
   * Returns a LiveData that runs the query again each time the vehicle_data table is invalidated.
   * Observers get a fresh list, never a mutated one.
   */
  @Override
  public LiveData<List<VehicleDataModel>> getAllData() {
    final String _sql = "SELECT * FROM vehicle_data";
    // The statement takes zero bind arguments. It is acquired once and reused on every re-query,
    // so it is released only when the callable is finalized, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists the only table whose changes trigger a reload. If a later query joins
    // another table, that table must be added here or its changes go unnoticed. The false flag
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle_data"}, false, new Callable<List<VehicleDataModel>>() {
      @Override
      public List<VehicleDataModel> call() throws Exception {
        // The cursor is not cancellable (null signal) and is closed in the finally block, even
        // when a row fails to map.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All column indices are resolved once before the loop rather than per row.
          // getColumnIndexOrThrow fails fast if the table schema and these names disagree, for
          // example after a migration that drops or renames a column.
          final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
          final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
          final int _cursorIndexOfVehicleState = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_state");
          final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expired");
          final int _cursorIndexOfHasSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subscription");
          final int _cursorIndexOfHasGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "has_gps");
          final int _cursorIndexOfVehiclePermissionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_permission_code");
          final int _cursorIndexOfEvvelinType = CursorUtil.getColumnIndexOrThrow(_cursor, "evvelin_type");
          final int _cursorIndexOfDTCFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dtc_fault_count");
          final int _cursorIndexOfVehicleMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_make");
          final int _cursorIndexOfUsesImmobilization = CursorUtil.getColumnIndexOrThrow(_cursor, "uses_immobilization");
          final int _cursorIndexOfIsMobilized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mobilized");
          final int _cursorIndexOfMobilizationRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilization_request_status");
          final int _cursorIndexOfVehicleExpiryTs = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_expiry_ts");
          final int _cursorIndexOfAssignedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_drivers");
          final int _cursorIndexOfRenewalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "renewal_status");
          final int _cursorIndexOfSupportsVT = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_vt");
          final int _cursorIndexOfIsExpiring = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiring");
          final int _cursorIndexOfSensorDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_data_list");
          final int _cursorIndexOfVehicleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_updated_at");
          final int _cursorIndexOfIsEv = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ev");
          // These four column names are camelCase while the rest are snake_case. Renaming either
          // side alone breaks the lookup.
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
          // The icon's expiry time uses the vehicle_ prefix of its embedded object, which is
          // separate from the top-level dataExpiryTime column.
          final int _cursorIndexOfVehicleIconDataExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_dataExpiryTime");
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
          // company_name and company_id belong to the embedded Company. The generic local names
          // _cursorIndexOfName and _cursorIndexOfId refer only to those two columns.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
          final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "running_time");
          final int _cursorIndexOfStoppageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_time");
          final int _cursorIndexOfIdlingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idling_time");
          final int _cursorIndexOfDistValue = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_value");
          final int _cursorIndexOfDistUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_unit");
          // The last_1h_ columns share field names with the today-report columns, hence the
          // numeric suffix on these locals. Swapping the two sets would silently mix the two
          // reports.
          final int _cursorIndexOfRunningTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_running_time");
          final int _cursorIndexOfStoppageTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_stoppage_time");
          final int _cursorIndexOfIdlingTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_idling_time");
          final int _cursorIndexOfDistValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_value");
          final int _cursorIndexOfDistUnit1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_unit");
          final int _cursorIndexOfLastChargingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_status");
          final int _cursorIndexOfLastChargingCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_created_at");
          final int _cursorIndexOfLastChargingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_value");
          final int _cursorIndexOfLastDischargingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_status");
          final int _cursorIndexOfLastDischargingCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_created_at");
          final int _cursorIndexOfLastDischargingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_value");
          // The list is sized from the row count up front. An empty table gives an empty list,
          // never null.
          final List<VehicleDataModel> _result = new ArrayList<VehicleDataModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleDataModel _item;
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
            // Booleans are stored as integers. NULL stays null, 0 maps to false, and any other
            // value, including negatives, maps to true.
            final Boolean _tmpIsExpired;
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
            final Boolean _tmpHasGPS;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHasGPS)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasGPS);
            }
            if (_tmp_2 == null) {
              _tmpHasGPS = null;
            } else {
              _tmpHasGPS = _tmp_2 != 0;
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
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAssignedDrivers)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAssignedDrivers);
            }
            // The converter receives null when the column is NULL. What it returns in that case
            // decides whether the model gets null or an empty list.
            final List<Long> _tmpAssignedDrivers = __longTypeConverter.fromString(_tmp_5);
            final Integer _tmpRenewalStatus;
            if (_cursor.isNull(_cursorIndexOfRenewalStatus)) {
              _tmpRenewalStatus = null;
            } else {
              _tmpRenewalStatus = _cursor.getInt(_cursorIndexOfRenewalStatus);
            }
            final Boolean _tmpSupportsVT;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSupportsVT)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfSupportsVT);
            }
            if (_tmp_6 == null) {
              _tmpSupportsVT = null;
            } else {
              _tmpSupportsVT = _tmp_6 != 0;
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
            // The same null pass-through applies to the sensor list as to the drivers list.
            final List<SensorData> _tmpSensorDataList = __sensorDataListTypeConverter.fromString(_tmp_8);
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
            // An embedded object stays null when all of its columns are null.
            final VehicleMovementStatus _tmpMovementStatus;
            if (_cursor.isNull(_cursorIndexOfMovementStatus) && _cursor.isNull(_cursorIndexOfMovementStatusSince) && _cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpMovementStatus = null;
            } else {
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
              _tmpMovementStatus = new VehicleMovementStatus(_tmpStatus,_tmpStatusSince,_tmpLastUpdated);
            }
            // VehicleIconDetail is null only when all ten of its columns are NULL. If any single
            // one is set, the object is built and the missing fields take defaults.
            final VehicleIconDetail _tmpVehicleIconDetail;
            if (_cursor.isNull(_cursorIndexOfVehicleIconKind) && _cursor.isNull(_cursorIndexOfVehicleIconId) && _cursor.isNull(_cursorIndexOfVehicleIsCustom) && _cursor.isNull(_cursorIndexOfVehicleServiceUrl) && _cursor.isNull(_cursorIndexOfVehicleIconDataExpiryTime) && _cursor.isNull(_cursorIndexOfVehicleRunningUrl) && _cursor.isNull(_cursorIndexOfVehicleStoppedUrl) && _cursor.isNull(_cursorIndexOfVehicleDeviceOfflineUrl) && _cursor.isNull(_cursorIndexOfVehicleIdlingUrl) && _cursor.isNull(_cursorIndexOfVehicleLowGpsUrl)) {
              _tmpVehicleIconDetail = null;
            } else {
              final String _tmpKind;
              if (_cursor.isNull(_cursorIndexOfVehicleIconKind)) {
                _tmpKind = null;
              } else {
                _tmpKind = _cursor.getString(_cursorIndexOfVehicleIconKind);
              }
              final Integer _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfVehicleIconId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getInt(_cursorIndexOfVehicleIconId);
              }
              final boolean _tmpIsCustom;
              // is_custom maps to a primitive boolean with no null check. A NULL column reads as 0
              // through the cursor, so it becomes false.
              _tmpIsCustom = _cursor.getInt(_cursorIndexOfVehicleIsCustom) != 0;
              final String _tmpServiceUrl;
              if (_cursor.isNull(_cursorIndexOfVehicleServiceUrl)) {
                _tmpServiceUrl = null;
              } else {
                _tmpServiceUrl = _cursor.getString(_cursorIndexOfVehicleServiceUrl);
              }
              // The status-icon URLs form a nested embedded object inside the icon detail. It is
              // null only when all five URL columns are NULL, separately from the outer check.
              final MovementStatusIcon _tmpMovementStatusIcon;
              if (_cursor.isNull(_cursorIndexOfVehicleRunningUrl) && _cursor.isNull(_cursorIndexOfVehicleStoppedUrl) && _cursor.isNull(_cursorIndexOfVehicleDeviceOfflineUrl) && _cursor.isNull(_cursorIndexOfVehicleIdlingUrl) && _cursor.isNull(_cursorIndexOfVehicleLowGpsUrl)) {
                _tmpMovementStatusIcon = null;
              } else {
                _tmpMovementStatusIcon = new MovementStatusIcon();
                final String _tmpRunning;
                if (_cursor.isNull(_cursorIndexOfVehicleRunningUrl)) {
                  _tmpRunning = null;
                } else {
                  _tmpRunning = _cursor.getString(_cursorIndexOfVehicleRunningUrl);
                }
                _tmpMovementStatusIcon.setRunning(_tmpRunning);
                final String _tmpStopped;
                if (_cursor.isNull(_cursorIndexOfVehicleStoppedUrl)) {
                  _tmpStopped = null;
                } else {
                  _tmpStopped = _cursor.getString(_cursorIndexOfVehicleStoppedUrl);
                }
                _tmpMovementStatusIcon.setStopped(_tmpStopped);
                final String _tmpDeviceOffline;
                if (_cursor.isNull(_cursorIndexOfVehicleDeviceOfflineUrl)) {
                  _tmpDeviceOffline = null;
                } else {
                  _tmpDeviceOffline = _cursor.getString(_cursorIndexOfVehicleDeviceOfflineUrl);
                }
                _tmpMovementStatusIcon.setDeviceOffline(_tmpDeviceOffline);
                final String _tmpIdle;
                if (_cursor.isNull(_cursorIndexOfVehicleIdlingUrl)) {
                  _tmpIdle = null;
                } else {
                  _tmpIdle = _cursor.getString(_cursorIndexOfVehicleIdlingUrl);
                }
                _tmpMovementStatusIcon.setIdle(_tmpIdle);
                final String _tmpLowGps;
                if (_cursor.isNull(_cursorIndexOfVehicleLowGpsUrl)) {
                  _tmpLowGps = null;
                } else {
                  _tmpLowGps = _cursor.getString(_cursorIndexOfVehicleLowGpsUrl);
                }
                _tmpMovementStatusIcon.setLowGps(_tmpLowGps);
              }
              _tmpVehicleIconDetail = new VehicleIconDetail(_tmpKind,_tmpId_1,_tmpIsCustom,_tmpServiceUrl,_tmpMovementStatusIcon);
              // The expiry time is applied after construction through a setter, and it reads as a
              // primitive long. A NULL column yields 0 rather than null.
              _tmpVehicleIconDetail.setDataExpiryTime(_cursor.getLong(_cursorIndexOfVehicleIconDataExpiryTime));
            }
            final FastagTransactionDetail _tmpFastag;
            // The fastag detail exists if its id or any transaction column is set. The nested
            // transaction is null when only fastag_id is present.
            if (_cursor.isNull(_cursorIndexOfFastagId) && _cursor.isNull(_cursorIndexOfFastagTollName) && _cursor.isNull(_cursorIndexOfFastagTollReaderTime) && _cursor.isNull(_cursorIndexOfFastagTollAmount)) {
              _tmpFastag = null;
            } else {
              final Integer _tmp_13;
              if (_cursor.isNull(_cursorIndexOfFastagId)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfFastagId);
              }
              final FastagTransaction _tmpTransaction;
              if (_cursor.isNull(_cursorIndexOfFastagTollName) && _cursor.isNull(_cursorIndexOfFastagTollReaderTime) && _cursor.isNull(_cursorIndexOfFastagTollAmount)) {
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
                  // The toll amount is read as a double. Integer values stored in the column come
                  // back widened.
                  _tmpTollAmount = _cursor.getDouble(_cursorIndexOfFastagTollAmount);
                }
                _tmpTransaction = new FastagTransaction(_tmpTollName,_tmpTollReaderTime,_tmpTollAmount);
              }
              _tmpFastag = new FastagTransactionDetail(_tmp_13,_tmpTransaction);
            }
            // The _1 suffix keeps this embedded VehicleMake object apart from the vehicle_make
            // string column read earlier. Both go into the constructor below.
            final VehicleMake _tmpVehicleMake_1;
            if (_cursor.isNull(_cursorIndexOfManufacturerName) && _cursor.isNull(_cursorIndexOfVehicleType) && _cursor.isNull(_cursorIndexOfModelName)) {
              _tmpVehicleMake_1 = null;
            } else {
              _tmpVehicleMake_1 = new VehicleMake();
              final String _tmpManufactureName;
              if (_cursor.isNull(_cursorIndexOfManufacturerName)) {
                _tmpManufactureName = null;
              } else {
                _tmpManufactureName = _cursor.getString(_cursorIndexOfManufacturerName);
              }
              _tmpVehicleMake_1.setManufactureName(_tmpManufactureName);
              final String _tmpVehicleType;
              if (_cursor.isNull(_cursorIndexOfVehicleType)) {
                _tmpVehicleType = null;
              } else {
                _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
              }
              _tmpVehicleMake_1.setVehicleType(_tmpVehicleType);
              final String _tmpModelName;
              if (_cursor.isNull(_cursorIndexOfModelName)) {
                _tmpModelName = null;
              } else {
                _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
              }
              _tmpVehicleMake_1.setModelName(_tmpModelName);
            }
            final Location _tmpLocation;
            // Location is null only when all ten of its columns, including the nested address and
            // speed columns, are NULL.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLocationReceivedTs) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPolygonId) && _cursor.isNull(_cursorIndexOfLocSpeedValue) && _cursor.isNull(_cursorIndexOfLocSpeedUnit)) {
              _tmpLocation = null;
            } else {
              final VehicleAddress _tmpAddress;
              // The address object needs only one of its four columns to be set. The other fields
              // stay null.
              if (_cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfPolygonId)) {
                _tmpAddress = null;
              } else {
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
              }
              final UnitModel _tmpUnitModel;
              if (_cursor.isNull(_cursorIndexOfLocSpeedValue) && _cursor.isNull(_cursorIndexOfLocSpeedUnit)) {
                _tmpUnitModel = null;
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
                _tmpUnitModel = new UnitModel(_tmpValue,_tmpUnit);
              }
              _tmpLocation = new Location();
              // Latitude and longitude are stored and read as strings, not numbers. Anything that
              // parses them has to handle null and non-numeric text.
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
              if (_cursor.isNull(_cursorIndexOfLocationReceivedTs)) {
                _tmpReceivedTs = null;
              } else {
                _tmpReceivedTs = _cursor.getLong(_cursorIndexOfLocationReceivedTs);
              }
              _tmpLocation.setReceivedTs(_tmpReceivedTs);
              // Orientation is read as a primitive float without a null check. When only other
              // location columns are set, a NULL orientation reads as 0.
              _tmpLocation.setOrientation(_cursor.getFloat(_cursorIndexOfOrientation));
              // The address is assigned directly to a field, while the other parts go through
              // setters.
              _tmpLocation.address = _tmpAddress;
              _tmpLocation.setSpeed(_tmpUnitModel);
            }
            final Company _tmpCompany;
            // Company is built if either the name or the id is present.
            if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId)) {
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
              final Integer _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
              }
              _tmpCompany.setId(_tmpId_2);
            }
            final TodayReport _tmpVehicleTodayReport;
            // The today report is null only when its three durations and both distance columns are
            // all NULL. The distance UnitModel is null only when both of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfRunningTime) && _cursor.isNull(_cursorIndexOfStoppageTime) && _cursor.isNull(_cursorIndexOfIdlingTime) && _cursor.isNull(_cursorIndexOfDistValue) && _cursor.isNull(_cursorIndexOfDistUnit)) {
              _tmpVehicleTodayReport = null;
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
              final UnitModel _tmpDist;
              if (_cursor.isNull(_cursorIndexOfDistValue) && _cursor.isNull(_cursorIndexOfDistUnit)) {
                _tmpDist = null;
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
                _tmpDist = new UnitModel(_tmpValue_1,_tmpUnit_1);
              }
              _tmpVehicleTodayReport = new TodayReport(_tmpRunningTime,_tmpStoppageTime,_tmpIdlingTime,_tmpDist);
            }
            final VehicleStats _tmpVehicleStats;
            // VehicleStats holds only the last-hour report. It is null exactly when every last_1h_
            // column is NULL, which is the same condition the inner check on the report repeats.
            if (_cursor.isNull(_cursorIndexOfRunningTime1) && _cursor.isNull(_cursorIndexOfStoppageTime1) && _cursor.isNull(_cursorIndexOfIdlingTime1) && _cursor.isNull(_cursorIndexOfDistValue1) && _cursor.isNull(_cursorIndexOfDistUnit1)) {
              _tmpVehicleStats = null;
            } else {
              final TodayReport _tmpLast1H;
              if (_cursor.isNull(_cursorIndexOfRunningTime1) && _cursor.isNull(_cursorIndexOfStoppageTime1) && _cursor.isNull(_cursorIndexOfIdlingTime1) && _cursor.isNull(_cursorIndexOfDistValue1) && _cursor.isNull(_cursorIndexOfDistUnit1)) {
                _tmpLast1H = null;
              } else {
                final Long _tmpRunningTime_1;
                if (_cursor.isNull(_cursorIndexOfRunningTime1)) {
                  _tmpRunningTime_1 = null;
                } else {
                  _tmpRunningTime_1 = _cursor.getLong(_cursorIndexOfRunningTime1);
                }
                final Long _tmpStoppageTime_1;
                if (_cursor.isNull(_cursorIndexOfStoppageTime1)) {
                  _tmpStoppageTime_1 = null;
                } else {
                  _tmpStoppageTime_1 = _cursor.getLong(_cursorIndexOfStoppageTime1);
                }
                final Long _tmpIdlingTime_1;
                if (_cursor.isNull(_cursorIndexOfIdlingTime1)) {
                  _tmpIdlingTime_1 = null;
                } else {
                  _tmpIdlingTime_1 = _cursor.getLong(_cursorIndexOfIdlingTime1);
                }
                final UnitModel _tmpDist_1;
                if (_cursor.isNull(_cursorIndexOfDistValue1) && _cursor.isNull(_cursorIndexOfDistUnit1)) {
                  _tmpDist_1 = null;
                } else {
                  final Double _tmpValue_2;
                  if (_cursor.isNull(_cursorIndexOfDistValue1)) {
                    _tmpValue_2 = null;
                  } else {
                    _tmpValue_2 = _cursor.getDouble(_cursorIndexOfDistValue1);
                  }
                  final String _tmpUnit_2;
                  if (_cursor.isNull(_cursorIndexOfDistUnit1)) {
                    _tmpUnit_2 = null;
                  } else {
                    _tmpUnit_2 = _cursor.getString(_cursorIndexOfDistUnit1);
                  }
                  _tmpDist_1 = new UnitModel(_tmpValue_2,_tmpUnit_2);
                }
                _tmpLast1H = new TodayReport(_tmpRunningTime_1,_tmpStoppageTime_1,_tmpIdlingTime_1,_tmpDist_1);
              }
              _tmpVehicleStats = new VehicleStats(_tmpLast1H);
            }
            final BmsChargingData _tmpLastChargingData;
            // The charging and discharging blocks follow the same rule: each is null only when its
            // status, timestamp and flag columns are all NULL. The flag keeps a three-state
            // Boolean.
            if (_cursor.isNull(_cursorIndexOfLastChargingStatus) && _cursor.isNull(_cursorIndexOfLastChargingCreatedAt) && _cursor.isNull(_cursorIndexOfLastChargingValue)) {
              _tmpLastChargingData = null;
            } else {
              final String _tmpLastChargingStatus;
              if (_cursor.isNull(_cursorIndexOfLastChargingStatus)) {
                _tmpLastChargingStatus = null;
              } else {
                _tmpLastChargingStatus = _cursor.getString(_cursorIndexOfLastChargingStatus);
              }
              final Long _tmpLastChargingCreatedAt;
              if (_cursor.isNull(_cursorIndexOfLastChargingCreatedAt)) {
                _tmpLastChargingCreatedAt = null;
              } else {
                _tmpLastChargingCreatedAt = _cursor.getLong(_cursorIndexOfLastChargingCreatedAt);
              }
              final Boolean _tmpLastChargingValue;
              final Integer _tmp_14;
              if (_cursor.isNull(_cursorIndexOfLastChargingValue)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfLastChargingValue);
              }
              if (_tmp_14 == null) {
                _tmpLastChargingValue = null;
              } else {
                _tmpLastChargingValue = _tmp_14 != 0;
              }
              _tmpLastChargingData = new BmsChargingData(_tmpLastChargingStatus,_tmpLastChargingCreatedAt,_tmpLastChargingValue);
            }
            final BmsDischargingData _tmpLastDischargingData;
            if (_cursor.isNull(_cursorIndexOfLastDischargingStatus) && _cursor.isNull(_cursorIndexOfLastDischargingCreatedAt) && _cursor.isNull(_cursorIndexOfLastDischargingValue)) {
              _tmpLastDischargingData = null;
            } else {
              final String _tmpLastDischargingStatus;
              if (_cursor.isNull(_cursorIndexOfLastDischargingStatus)) {
                _tmpLastDischargingStatus = null;
              } else {
                _tmpLastDischargingStatus = _cursor.getString(_cursorIndexOfLastDischargingStatus);
              }
              final Long _tmpLastDischargingCreatedAt;
              if (_cursor.isNull(_cursorIndexOfLastDischargingCreatedAt)) {
                _tmpLastDischargingCreatedAt = null;
              } else {
                _tmpLastDischargingCreatedAt = _cursor.getLong(_cursorIndexOfLastDischargingCreatedAt);
              }
              final Boolean _tmpLastDischargingValue;
              final Integer _tmp_15;
              if (_cursor.isNull(_cursorIndexOfLastDischargingValue)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfLastDischargingValue);
              }
              if (_tmp_15 == null) {
                _tmpLastDischargingValue = null;
              } else {
                _tmpLastDischargingValue = _tmp_15 != 0;
              }
              _tmpLastDischargingData = new BmsDischargingData(_tmpLastDischargingStatus,_tmpLastDischargingCreatedAt,_tmpLastDischargingValue);
            }
            // The constructor arguments are positional. Their order must match the
            // VehicleDataModel constructor exactly. Note that the embedded make object comes
            // before the vehicle_make string, and several adjacent Boolean and Long parameters
            // could be swapped without any compile error.
            _item = new VehicleDataModel(_tmpVehicleId,_tmpVehicleNumber,_tmpVehicleState,_tmpIsExpired,_tmpHasSubscription,_tmpHasGPS,_tmpVehiclePermissionCode,_tmpEvvelinType,_tmpMovementStatus,_tmpVehicleIconDetail,_tmpFastag,_tmpDTCFaultCount,_tmpVehicleMake_1,_tmpVehicleMake,_tmpLocation,_tmpCompany,_tmpUsesImmobilization,_tmpIsMobilized,_tmpMobilizationRequestStatus,_tmpVehicleExpiryTs,_tmpAssignedDrivers,_tmpVehicleTodayReport,_tmpRenewalStatus,_tmpSupportsVT,_tmpIsExpiring,_tmpVehicleStats,_tmpSensorDataList,_tmpVehicleUpdatedAt,_tmpIsEv,_tmpUsesBmsImmobilization,_tmpBmsMobilizationCharging,_tmpBmsMobilizationDischarging,_tmpLastChargingData,_tmpLastDischargingData);
            // dataExpiryTime is set after construction as a primitive long, so a NULL column gives
            // 0.
            _item.setDataExpiryTime(_cursor.getLong(_cursorIndexOfDataExpiryTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
