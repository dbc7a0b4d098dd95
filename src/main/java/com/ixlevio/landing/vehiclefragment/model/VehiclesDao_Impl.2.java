package com.ixlevio.landing.vehiclefragment.model;

import android.database.Cursor;

import com.ixlevio.fastag.model.FastagTransaction;
import com.ixlevio.fastag.model.FastagTransactionDetail;
import com.ixlevio.sensor.model.SensorData;
import com.ixlevio.user.data.model.UnitModel;
import com.ixlevio.vehicle1.duty.model.Company;
import com.ixlevio.vehicle1.icon.model.MovementStatusIcon;
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail;

import converters.LongListConverter;
import converters.SensorDataListConverter;

import f5.h_2;
import f5.k0_2;
import f5.n0_2;
import f5.t0_2;

import h5.a_2;
import h5.b_2;

import j5.n_2;
import java.util.Collections;
import java.util.List;

/**
 * Reads and deletes rows of the vehicle_data table and maps each row onto VehicleDataModel and the
 * objects nested inside it. Each nested object is rebuilt from its own group of prefixed columns.
 * A nested object comes back as null only when every column in its group is NULL.
 */
public final class VehiclesDao_Impl implements VehiclesDao {
  /**
   * The converter instances are kept per DAO and reused for every row that is read.
   */
  private final LongListConverter __longTypeConverter = new LongListConverter();
  private final SensorDataListConverter __sensorDataListTypeConverter = new SensorDataListConverter();
  private final k0_2 __db;
  private final h_2<VehicleDataModel> __deletionAdapterOfVehicleDataModel;
  private final t0_2 __preparedStmtOfDeleteAllData;

  /**
   * Returns one arbitrary row from vehicle_data, mapped in full, or null if the table has no rows.
   * No ORDER BY is given, so which row comes back is not defined.
   */
  @Override
  public VehicleDataModel anyVehicleExist() {
    // LIMIT 1 makes sure at most one row is read, so only the first cursor position is ever
    // mapped.
    final String _sql = "SELECT * FROM vehicle_data LIMIT 1";
    final n0_2 _statement = n0_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position, so the order that SELECT * returns does not
      // matter. Several of these column names are camelCase while the rest use snake_case. The
      // strings must match the table exactly.
      final int _cursorIndexTestOfVehicleId = a_2.e(_cursor, "vehicle_id");
      final int _cursorIndexTestOfVehicleNumber = a_2.e(_cursor, "vehicle_number");
      final int _cursorIndexTestOfVehicleState = a_2.e(_cursor, "vehicle_state");
      final int _cursorIndexTestOfIsExpired = a_2.e(_cursor, "is_expired");
      final int _cursorIndexTestOfHasSubscription = a_2.e(_cursor, "has_subscription");
      final int _cursorIndexTestOfHasGps = a_2.e(_cursor, "has_gps");
      final int _cursorIndexTestOfVehiclePermissionCode = a_2.e(_cursor, "vehicle_permission_code");
      final int _cursorIndexTestOfEvvelinType = a_2.e(_cursor, "evvelin_type");
      final int _cursorIndexTestOfDtcFaultCount = a_2.e(_cursor, "dtc_fault_count");
      final int _cursorIndexTestOfVehicleMake = a_2.e(_cursor, "vehicle_make");
      final int _cursorIndexTestOfUsesImmobilization = a_2.e(_cursor, "uses_immobilization");
      final int _cursorIndexTestOfIsMobilized = a_2.e(_cursor, "is_mobilized");
      final int _cursorIndexTestOfMobilizationRequestStatus = a_2.e(_cursor, "mobilization_request_status");
      final int _cursorIndexTestOfVehicleExpiryTs = a_2.e(_cursor, "vehicle_expiry_ts");
      final int _cursorIndexTestOfAssignedDrivers = a_2.e(_cursor, "assigned_drivers");
      final int _cursorIndexTestOfRenewalStatus = a_2.e(_cursor, "renewal_status");
      final int _cursorIndexTestOfSupportsVt = a_2.e(_cursor, "supports_vt");
      final int _cursorIndexTestOfIsExpiring = a_2.e(_cursor, "is_expiring");
      final int _cursorIndexTestOfSensorDataList = a_2.e(_cursor, "sensor_data_list");
      final int _cursorIndexTestOfVehicleUpdatedAt = a_2.e(_cursor, "vehicle_updated_at");
      final int _cursorIndexTestOfIsEv = a_2.e(_cursor, "is_ev");
      final int _cursorIndexTestOfUsesBmsImmobilization = a_2.e(_cursor, "usesBmsImmobilization");
      final int _cursorIndexTestOfBmsMobilizationCharging = a_2.e(_cursor, "bmsMobilizationCharging");
      final int _cursorIndexTestOfBmsMobilizationDischarging = a_2.e(_cursor, "bmsMobilizationDischarging");
      final int _cursorIndexTestOfDataExpiryTime = a_2.e(_cursor, "dataExpiryTime");
      final int _cursorIndexTestOfMovementStatus = a_2.e(_cursor, "movement_status");
      final int _cursorIndexTestOfMovementStatusSince = a_2.e(_cursor, "movement_status_since");
      final int _cursorIndexTestOfLastUpdated = a_2.e(_cursor, "last_updated");
      final int _cursorIndexTestOfVehicleIconKind = a_2.e(_cursor, "vehicle_icon_kind");
      final int _cursorIndexTestOfVehicleIconId = a_2.e(_cursor, "vehicle_icon_id");
      final int _cursorIndexTestOfVehicleIsCustom = a_2.e(_cursor, "vehicle_is_custom");
      final int _cursorIndexTestOfVehicleServiceUrl = a_2.e(_cursor, "vehicle_service_url");
      final int _cursorIndexTestOfVehicleDataExpiryTime = a_2.e(_cursor, "vehicle_dataExpiryTime");
      final int _cursorIndexTestOfVehicleRunningUrl = a_2.e(_cursor, "vehicle_running_url");
      final int _cursorIndexTestOfVehicleStoppedUrl = a_2.e(_cursor, "vehicle_stopped_url");
      final int _cursorIndexTestOfVehicleDeviceOfflineUrl = a_2.e(_cursor, "vehicle_device_offline_url");
      final int _cursorIndexTestOfVehicleIdlingUrl = a_2.e(_cursor, "vehicle_idling_url");
      final int _cursorIndexTestOfVehicleLowGpsUrl = a_2.e(_cursor, "vehicle_low_gps_url");
      final int _cursorIndexTestOfFastagId = a_2.e(_cursor, "fastag_id");
      final int _cursorIndexTestOfFastagTollName = a_2.e(_cursor, "fastag_toll_name");
      final int _cursorIndexTestOfFastagTollReaderTime = a_2.e(_cursor, "fastag_toll_reader_time");
      final int _cursorIndexTestOfFastagTollAmount = a_2.e(_cursor, "fastag_toll_amount");
      final int _cursorIndexTestOfManufactureName = a_2.e(_cursor, "manufacturer_name");
      final int _cursorIndexTestOfVehicleType = a_2.e(_cursor, "vehicle_type");
      final int _cursorIndexTestOfModelName = a_2.e(_cursor, "model_name");
      final int _cursorIndexTestOfLatitude = a_2.e(_cursor, "latitude");
      final int _cursorIndexTestOfLongitude = a_2.e(_cursor, "longitude");
      final int _cursorIndexTestOfReceivedTs = a_2.e(_cursor, "location_received_ts");
      final int _cursorIndexTestOfOrientation = a_2.e(_cursor, "orientation");
      final int _cursorIndexTestOfAddress = a_2.e(_cursor, "address");
      final int _cursorIndexTestOfState = a_2.e(_cursor, "state");
      final int _cursorIndexTestOfSource = a_2.e(_cursor, "source");
      final int _cursorIndexTestOfPolygonId = a_2.e(_cursor, "polygon_id");
      // The generic names with numbered suffixes map to columns as follows: Value and Unit are the
      // speed columns, Value_1 and Unit_1 are today's distance, and the _1 time fields are the
      // last-hour values. Value_2 and Unit_2 are the last-hour distance, and Value_3 and Value_4
      // are the charging and discharging values.
      final int _cursorIndexTestOfValue = a_2.e(_cursor, "loc_speed_value");
      final int _cursorIndexTestOfUnit = a_2.e(_cursor, "loc_speed_unit");
      final int _cursorIndexTestOfName = a_2.e(_cursor, "company_name");
      final int _cursorIndexTestOfId = a_2.e(_cursor, "company_id");
      final int _cursorIndexTestOfRunningTime = a_2.e(_cursor, "running_time");
      final int _cursorIndexTestOfStoppageTime = a_2.e(_cursor, "stoppage_time");
      final int _cursorIndexTestOfIdlingTime = a_2.e(_cursor, "idling_time");
      final int _cursorIndexTestOfValue_1 = a_2.e(_cursor, "dist_value");
      final int _cursorIndexTestOfUnit_1 = a_2.e(_cursor, "dist_unit");
      final int _cursorIndexTestOfRunningTime_1 = a_2.e(_cursor, "last_1h_running_time");
      final int _cursorIndexTestOfStoppageTime_1 = a_2.e(_cursor, "last_1h_stoppage_time");
      final int _cursorIndexTestOfIdlingTime_1 = a_2.e(_cursor, "last_1h_idling_time");
      final int _cursorIndexTestOfValue_2 = a_2.e(_cursor, "last_1h_dist_value");
      final int _cursorIndexTestOfUnit_2 = a_2.e(_cursor, "last_1h_dist_unit");
      final int _cursorIndexTestOfStatus_Charging = a_2.e(_cursor, "last_charging_status");
      final int _cursorIndexTestOfCreatedAt = a_2.e(_cursor, "last_charging_created_at");
      final int _cursorIndexTestOfValue_3 = a_2.e(_cursor, "last_charging_value");
      final int _cursorIndexTestOfStatus_Discharging = a_2.e(_cursor, "last_discharging_status");
      final int _cursorIndexTestOfCreatedAt_1 = a_2.e(_cursor, "last_discharging_created_at");
      final int _cursorIndexTestOfValue_4 = a_2.e(_cursor, "last_discharging_value");
      final VehicleDataModel _result;
      // If the table is empty, moveToFirst fails and the method returns null instead of throwing.
      // Callers must handle a null result.
      if(_cursor.moveToFirst()) {
        final Long _tmpVehicleId;
        if (_cursor.isNull(_cursorIndexTestOfVehicleId)) {
          _tmpVehicleId = null;
        } else {
          _tmpVehicleId = _cursor.getLong(_cursorIndexTestOfVehicleId);
        }
        final String _tmpVehicleNumber;
        if (_cursor.isNull(_cursorIndexTestOfVehicleNumber)) {
          _tmpVehicleNumber = null;
        } else {
          _tmpVehicleNumber = _cursor.getString(_cursorIndexTestOfVehicleNumber);
        }
        final Integer _tmpVehicleState;
        if (_cursor.isNull(_cursorIndexTestOfVehicleState)) {
          _tmpVehicleState = null;
        } else {
          _tmpVehicleState = _cursor.getInt(_cursorIndexTestOfVehicleState);
        }
        final Boolean _tmpIsExpired;
        // Boolean columns are stored as integers. The value is read into a nullable Integer first,
        // so that NULL stays distinct from false. For example, 0 becomes false, 1 or 2 becomes
        // true, and NULL becomes null.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexTestOfIsExpired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexTestOfIsExpired);
        }
        _tmpIsExpired = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpHasSubscription;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexTestOfHasSubscription)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexTestOfHasSubscription);
        }
        _tmpHasSubscription = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpHasGps;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexTestOfHasGps)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexTestOfHasGps);
        }
        _tmpHasGps = _tmp_2 == null ? null : _tmp_2 != 0;
        final Long _tmpVehiclePermissionCode;
        if (_cursor.isNull(_cursorIndexTestOfVehiclePermissionCode)) {
          _tmpVehiclePermissionCode = null;
        } else {
          _tmpVehiclePermissionCode = _cursor.getLong(_cursorIndexTestOfVehiclePermissionCode);
        }
        final String _tmpEvvelinType;
        if (_cursor.isNull(_cursorIndexTestOfEvvelinType)) {
          _tmpEvvelinType = null;
        } else {
          _tmpEvvelinType = _cursor.getString(_cursorIndexTestOfEvvelinType);
        }
        final Integer _tmpDtcFaultCount;
        if (_cursor.isNull(_cursorIndexTestOfDtcFaultCount)) {
          _tmpDtcFaultCount = null;
        } else {
          _tmpDtcFaultCount = _cursor.getInt(_cursorIndexTestOfDtcFaultCount);
        }
        final String _tmpVehicleMake;
        if (_cursor.isNull(_cursorIndexTestOfVehicleMake)) {
          _tmpVehicleMake = null;
        } else {
          _tmpVehicleMake = _cursor.getString(_cursorIndexTestOfVehicleMake);
        }
        final Boolean _tmpUsesImmobilization;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexTestOfUsesImmobilization)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexTestOfUsesImmobilization);
        }
        _tmpUsesImmobilization = _tmp_3 == null ? null : _tmp_3 != 0;
        final Boolean _tmpIsMobilized;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexTestOfIsMobilized)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexTestOfIsMobilized);
        }
        _tmpIsMobilized = _tmp_4 == null ? null : _tmp_4 != 0;
        final Integer _tmpMobilizationRequestStatus;
        if (_cursor.isNull(_cursorIndexTestOfMobilizationRequestStatus)) {
          _tmpMobilizationRequestStatus = null;
        } else {
          _tmpMobilizationRequestStatus = _cursor.getInt(_cursorIndexTestOfMobilizationRequestStatus);
        }
        final Long _tmpVehicleExpiryTs;
        if (_cursor.isNull(_cursorIndexTestOfVehicleExpiryTs)) {
          _tmpVehicleExpiryTs = null;
        } else {
          _tmpVehicleExpiryTs = _cursor.getLong(_cursorIndexTestOfVehicleExpiryTs);
        }
        final String _tmpAssignedDrivers;
        if (_cursor.isNull(_cursorIndexTestOfAssignedDrivers)) {
          _tmpAssignedDrivers = null;
        } else {
          _tmpAssignedDrivers = _cursor.getString(_cursorIndexTestOfAssignedDrivers);
        }
        // The stored string, which may be null, goes straight to LongListConverter. The converter
        // alone decides how null or an empty string is turned into a list.
        final List<Long> _tmpAssignedDrivers_1;
        _tmpAssignedDrivers_1 = __longTypeConverter.fromString(_tmpAssignedDrivers);
        final Integer _tmpRenewalStatus;
        if (_cursor.isNull(_cursorIndexTestOfRenewalStatus)) {
          _tmpRenewalStatus = null;
        } else {
          _tmpRenewalStatus = _cursor.getInt(_cursorIndexTestOfRenewalStatus);
        }
        final Boolean _tmpSupportsVt;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexTestOfSupportsVt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexTestOfSupportsVt);
        }
        _tmpSupportsVt = _tmp_5 == null ? null : _tmp_5 != 0;
        final Boolean _tmpIsExpiring;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexTestOfIsExpiring)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexTestOfIsExpiring);
        }
        _tmpIsExpiring = _tmp_6 == null ? null : _tmp_6 != 0;
        final String _tmpSensorDataList;
        if (_cursor.isNull(_cursorIndexTestOfSensorDataList)) {
          _tmpSensorDataList = null;
        } else {
          _tmpSensorDataList = _cursor.getString(_cursorIndexTestOfSensorDataList);
        }
        // The sensor list is decoded by SensorDataListConverter from the raw column string, and a
        // null string is passed on unchanged.
        final List<SensorData> _tmpSensorDataList_1;
        _tmpSensorDataList_1 = __sensorDataListTypeConverter.fromString(_tmpSensorDataList);
        final Long _tmpVehicleUpdatedAt;
        if (_cursor.isNull(_cursorIndexTestOfVehicleUpdatedAt)) {
          _tmpVehicleUpdatedAt = null;
        } else {
          _tmpVehicleUpdatedAt = _cursor.getLong(_cursorIndexTestOfVehicleUpdatedAt);
        }
        final Boolean _tmpIsEv;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexTestOfIsEv)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexTestOfIsEv);
        }
        _tmpIsEv = _tmp_7 == null ? null : _tmp_7 != 0;
        final Boolean _tmpUsesBmsImmobilization;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexTestOfUsesBmsImmobilization)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexTestOfUsesBmsImmobilization);
        }
        _tmpUsesBmsImmobilization = _tmp_8 == null ? null : _tmp_8 != 0;
        final Boolean _tmpBmsMobilizationCharging;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexTestOfBmsMobilizationCharging)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexTestOfBmsMobilizationCharging);
        }
        _tmpBmsMobilizationCharging = _tmp_9 == null ? null : _tmp_9 != 0;
        final Boolean _tmpBmsMobilizationDischarging;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexTestOfBmsMobilizationDischarging)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexTestOfBmsMobilizationDischarging);
        }
        _tmpBmsMobilizationDischarging = _tmp_10 == null ? null : _tmp_10 != 0;
        final VehicleMovementStatus _tmpMovementStatus;
        // The movement status is null only when all three of its columns are NULL. If any one of
        // them holds a value, the object is built and the missing fields stay null. A row with
        // just last_updated set still gets a VehicleMovementStatus.
        if ( (_cursor.isNull(_cursorIndexTestOfMovementStatus) && _cursor.isNull(_cursorIndexTestOfMovementStatusSince) && _cursor.isNull(_cursorIndexTestOfLastUpdated))) {
          _tmpMovementStatus = null;
        } else {
          final Integer _tmpStatus;
          if (_cursor.isNull(_cursorIndexTestOfMovementStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexTestOfMovementStatus);
          }
          final Long _tmpSince;
          if (_cursor.isNull(_cursorIndexTestOfMovementStatusSince)) {
            _tmpSince = null;
          } else {
            _tmpSince = _cursor.getLong(_cursorIndexTestOfMovementStatusSince);
          }
          final Long _tmpLastUpdated;
          if (_cursor.isNull(_cursorIndexTestOfLastUpdated)) {
            _tmpLastUpdated = null;
          } else {
            _tmpLastUpdated = _cursor.getLong(_cursorIndexTestOfLastUpdated);
          }
          _tmpMovementStatus = new VehicleMovementStatus(_tmpStatus,_tmpSince,_tmpLastUpdated);
        }
        final VehicleIconDetail _tmpVehicleIconDetail;
        // The icon detail is null only when all ten icon columns are NULL, including the five URL
        // columns that feed MovementStatusIcon. A row with only a running URL still produces a
        // VehicleIconDetail whose kind, id and service URL are null.
        if ( (_cursor.isNull(_cursorIndexTestOfVehicleIconKind) && _cursor.isNull(_cursorIndexTestOfVehicleIconId) && _cursor.isNull(_cursorIndexTestOfVehicleIsCustom) && _cursor.isNull(_cursorIndexTestOfVehicleServiceUrl) && _cursor.isNull(_cursorIndexTestOfVehicleDataExpiryTime) && _cursor.isNull(_cursorIndexTestOfVehicleRunningUrl) && _cursor.isNull(_cursorIndexTestOfVehicleStoppedUrl) && _cursor.isNull(_cursorIndexTestOfVehicleDeviceOfflineUrl) && _cursor.isNull(_cursorIndexTestOfVehicleIdlingUrl) && _cursor.isNull(_cursorIndexTestOfVehicleLowGpsUrl))) {
          _tmpVehicleIconDetail = null;
        } else {
          final String _tmpIconKind;
          if (_cursor.isNull(_cursorIndexTestOfVehicleIconKind)) {
            _tmpIconKind = null;
          } else {
            _tmpIconKind = _cursor.getString(_cursorIndexTestOfVehicleIconKind);
          }
          final Integer _tmpIconId;
          if (_cursor.isNull(_cursorIndexTestOfVehicleIconId)) {
            _tmpIconId = null;
          } else {
            _tmpIconId = _cursor.getInt(_cursorIndexTestOfVehicleIconId);
          }
          final boolean _tmpIsCustom;
          final int _tmp_11;
          // is_custom is read with no NULL check, so a NULL column comes back as 0 from the
          // Android cursor and becomes false. The field is a primitive boolean, so it cannot carry
          // null like the other flags do.
          _tmp_11 = _cursor.getInt(_cursorIndexTestOfVehicleIsCustom);
          _tmpIsCustom = _tmp_11 != 0;
          final String _tmpServiceUrl;
          if (_cursor.isNull(_cursorIndexTestOfVehicleServiceUrl)) {
            _tmpServiceUrl = null;
          } else {
            _tmpServiceUrl = _cursor.getString(_cursorIndexTestOfVehicleServiceUrl);
          }
          final MovementStatusIcon _tmpMovementStateIconData;
          // The movement icon is tested on its own subset of columns. The icon detail can be
          // non-null while this part is null, for example when only vehicle_icon_kind is set.
          if ( (_cursor.isNull(_cursorIndexTestOfVehicleRunningUrl) && _cursor.isNull(_cursorIndexTestOfVehicleStoppedUrl) && _cursor.isNull(_cursorIndexTestOfVehicleDeviceOfflineUrl) && _cursor.isNull(_cursorIndexTestOfVehicleIdlingUrl) && _cursor.isNull(_cursorIndexTestOfVehicleLowGpsUrl))) {
            _tmpMovementStateIconData = null;
          } else {
            _tmpMovementStateIconData = new MovementStatusIcon();
            final String _tmpRunning;
            if (_cursor.isNull(_cursorIndexTestOfVehicleRunningUrl)) {
              _tmpRunning = null;
            } else {
              _tmpRunning = _cursor.getString(_cursorIndexTestOfVehicleRunningUrl);
            }
            _tmpMovementStateIconData.setRunning(_tmpRunning);
            final String _tmpStopped;
            if (_cursor.isNull(_cursorIndexTestOfVehicleStoppedUrl)) {
              _tmpStopped = null;
            } else {
              _tmpStopped = _cursor.getString(_cursorIndexTestOfVehicleStoppedUrl);
            }
            _tmpMovementStateIconData.setStopped(_tmpStopped);
            final String _tmpDeviceOffline;
            if (_cursor.isNull(_cursorIndexTestOfVehicleDeviceOfflineUrl)) {
              _tmpDeviceOffline = null;
            } else {
              _tmpDeviceOffline = _cursor.getString(_cursorIndexTestOfVehicleDeviceOfflineUrl);
            }
            _tmpMovementStateIconData.setDeviceOffline(_tmpDeviceOffline);
            final String _tmpIdle;
            if (_cursor.isNull(_cursorIndexTestOfVehicleIdlingUrl)) {
              _tmpIdle = null;
            } else {
              _tmpIdle = _cursor.getString(_cursorIndexTestOfVehicleIdlingUrl);
            }
            _tmpMovementStateIconData.setIdle(_tmpIdle);
            final String _tmpLowGps;
            if (_cursor.isNull(_cursorIndexTestOfVehicleLowGpsUrl)) {
              _tmpLowGps = null;
            } else {
              _tmpLowGps = _cursor.getString(_cursorIndexTestOfVehicleLowGpsUrl);
            }
            _tmpMovementStateIconData.setLowGps(_tmpLowGps);
          }
          _tmpVehicleIconDetail = new VehicleIconDetail(_tmpIconKind,_tmpIconId,_tmpIsCustom,_tmpServiceUrl,_tmpMovementStateIconData);
          // The expiry time is read with no NULL check. A NULL vehicle_dataExpiryTime is stored as
          // 0, not null, whenever the icon detail exists.
          _tmpVehicleIconDetail.setDataExpiryTime(_cursor.getLong(_cursorIndexTestOfVehicleDataExpiryTime));
        }
        final FastagTransactionDetail _tmpFastag;
        if ( (_cursor.isNull(_cursorIndexTestOfFastagId) && _cursor.isNull(_cursorIndexTestOfFastagTollName) && _cursor.isNull(_cursorIndexTestOfFastagTollReaderTime) && _cursor.isNull(_cursorIndexTestOfFastagTollAmount))) {
          _tmpFastag = null;
        } else {
          final Integer _tmpId_1;
          if (_cursor.isNull(_cursorIndexTestOfFastagId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getInt(_cursorIndexTestOfFastagId);
          }
          final FastagTransaction _tmpLast_transaction;
          // The last transaction depends only on the toll columns. A row with just fastag_id gives
          // a FastagTransactionDetail whose transaction is null.
          if ( (_cursor.isNull(_cursorIndexTestOfFastagTollName) && _cursor.isNull(_cursorIndexTestOfFastagTollReaderTime) && _cursor.isNull(_cursorIndexTestOfFastagTollAmount))) {
            _tmpLast_transaction = null;
          } else {
            final String _tmpToll_name;
            if (_cursor.isNull(_cursorIndexTestOfFastagTollName)) {
              _tmpToll_name = null;
            } else {
              _tmpToll_name = _cursor.getString(_cursorIndexTestOfFastagTollName);
            }
            final Long _tmpToll_reader_time;
            if (_cursor.isNull(_cursorIndexTestOfFastagTollReaderTime)) {
              _tmpToll_reader_time = null;
            } else {
              _tmpToll_reader_time = _cursor.getLong(_cursorIndexTestOfFastagTollReaderTime);
            }
            final Double _tmpToll_amount;
            if (_cursor.isNull(_cursorIndexTestOfFastagTollAmount)) {
              _tmpToll_amount = null;
            } else {
              _tmpToll_amount = _cursor.getDouble(_cursorIndexTestOfFastagTollAmount);
            }
            _tmpLast_transaction = new FastagTransaction(_tmpToll_name,_tmpToll_reader_time,_tmpToll_amount);
          }
          _tmpFastag = new FastagTransactionDetail(_tmpId_1,_tmpLast_transaction);
        }
        final VehicleMake _tmpVehicleMakeObject;
        if ( (_cursor.isNull(_cursorIndexTestOfManufactureName) && _cursor.isNull(_cursorIndexTestOfVehicleType) && _cursor.isNull(_cursorIndexTestOfModelName))) {
          _tmpVehicleMakeObject = null;
        } else {
          _tmpVehicleMakeObject = new VehicleMake();
          final String _tmpManufacture_name;
          if (_cursor.isNull(_cursorIndexTestOfManufactureName)) {
            _tmpManufacture_name = null;
          } else {
            _tmpManufacture_name = _cursor.getString(_cursorIndexTestOfManufactureName);
          }
          _tmpVehicleMakeObject.setManufactureName(_tmpManufacture_name);
          final String _tmpVehicle_Type;
          if (_cursor.isNull(_cursorIndexTestOfVehicleType)) {
            _tmpVehicle_Type = null;
          } else {
            _tmpVehicle_Type = _cursor.getString(_cursorIndexTestOfVehicleType);
          }
          _tmpVehicleMakeObject.setVehicleType(_tmpVehicle_Type);
          final String _tmpModel_name;
          if (_cursor.isNull(_cursorIndexTestOfModelName)) {
            _tmpModel_name = null;
          } else {
            _tmpModel_name = _cursor.getString(_cursorIndexTestOfModelName);
          }
          _tmpVehicleMakeObject.setModelName(_tmpModel_name);
        }
        final Location _tmpLocation;
        // The location is null only when all ten of its columns are NULL, including the address
        // and speed groups. A row with only an address still produces a Location, with null
        // latitude and longitude.
        if ( (_cursor.isNull(_cursorIndexTestOfLatitude) && _cursor.isNull(_cursorIndexTestOfLongitude) && _cursor.isNull(_cursorIndexTestOfReceivedTs) && _cursor.isNull(_cursorIndexTestOfOrientation) && _cursor.isNull(_cursorIndexTestOfAddress) && _cursor.isNull(_cursorIndexTestOfState) && _cursor.isNull(_cursorIndexTestOfSource) && _cursor.isNull(_cursorIndexTestOfPolygonId) && _cursor.isNull(_cursorIndexTestOfValue) && _cursor.isNull(_cursorIndexTestOfUnit))) {
          _tmpLocation = null;
        } else {
          final VehicleAddress _tmpAddress;
          // The address is built only from the address, state, source and polygon_id columns. A
          // Location with coordinates but no address data carries a null address.
          if ( (_cursor.isNull(_cursorIndexTestOfAddress) && _cursor.isNull(_cursorIndexTestOfState) && _cursor.isNull(_cursorIndexTestOfSource) && _cursor.isNull(_cursorIndexTestOfPolygonId))) {
            _tmpAddress = null;
          } else {
            final String _tmpAddress_name;
            if (_cursor.isNull(_cursorIndexTestOfAddress)) {
              _tmpAddress_name = null;
            } else {
              _tmpAddress_name = _cursor.getString(_cursorIndexTestOfAddress);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexTestOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexTestOfState);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexTestOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexTestOfSource);
            }
            final Long _tmpPolygon_id;
            if (_cursor.isNull(_cursorIndexTestOfPolygonId)) {
              _tmpPolygon_id = null;
            } else {
              _tmpPolygon_id = _cursor.getLong(_cursorIndexTestOfPolygonId);
            }
            _tmpAddress = new VehicleAddress(_tmpAddress_name,_tmpState,_tmpSource,_tmpPolygon_id);
          }
          final UnitModel _tmpSpeed;
          // The speed is null only when both loc_speed_value and loc_speed_unit are NULL. A value
          // with no unit still yields a UnitModel whose unit is null.
          if ( (_cursor.isNull(_cursorIndexTestOfValue) && _cursor.isNull(_cursorIndexTestOfUnit))) {
            _tmpSpeed = null;
          } else {
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexTestOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexTestOfValue);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexTestOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexTestOfUnit);
            }
            _tmpSpeed = new UnitModel(_tmpValue,_tmpUnit);
          }
          _tmpLocation = new Location();
          // Latitude and longitude are read as strings, not numbers. Any text stored in these
          // columns is passed through as it is.
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexTestOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexTestOfLatitude);
          }
          _tmpLocation.setLatitude(_tmpLatitude);
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexTestOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexTestOfLongitude);
          }
          _tmpLocation.setLongitude(_tmpLongitude);
          final Long _tmpReceivedTs;
          if (_cursor.isNull(_cursorIndexTestOfReceivedTs)) {
            _tmpReceivedTs = null;
          } else {
            _tmpReceivedTs = _cursor.getLong(_cursorIndexTestOfReceivedTs);
          }
          _tmpLocation.setReceivedTs(_tmpReceivedTs);
          final float _tmpOrientation;
          // Orientation is read with no NULL check, so a NULL column becomes 0.0f. That value
          // cannot be told apart from a real heading of zero.
          _tmpOrientation = _cursor.getFloat(_cursorIndexTestOfOrientation);
          _tmpLocation.setOrientation(_tmpOrientation);
          _tmpLocation.address = _tmpAddress;
          _tmpLocation.setSpeed(_tmpSpeed);
        }
        final Company _tmpCompany;
        if ( (_cursor.isNull(_cursorIndexTestOfName) && _cursor.isNull(_cursorIndexTestOfId))) {
          _tmpCompany = null;
        } else {
          _tmpCompany = new Company();
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexTestOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexTestOfName);
          }
          _tmpCompany.setName(_tmpName);
          final Integer _tmpId_2;
          if (_cursor.isNull(_cursorIndexTestOfId)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getInt(_cursorIndexTestOfId);
          }
          _tmpCompany.setId(_tmpId_2);
        }
        final TodayReport _tmpReport;
        if ( (_cursor.isNull(_cursorIndexTestOfRunningTime) && _cursor.isNull(_cursorIndexTestOfStoppageTime) && _cursor.isNull(_cursorIndexTestOfIdlingTime) && _cursor.isNull(_cursorIndexTestOfValue_1) && _cursor.isNull(_cursorIndexTestOfUnit_1))) {
          _tmpReport = null;
        } else {
          final Long _tmpRunningTime;
          if (_cursor.isNull(_cursorIndexTestOfRunningTime)) {
            _tmpRunningTime = null;
          } else {
            _tmpRunningTime = _cursor.getLong(_cursorIndexTestOfRunningTime);
          }
          final Long _tmpStoppageTime;
          if (_cursor.isNull(_cursorIndexTestOfStoppageTime)) {
            _tmpStoppageTime = null;
          } else {
            _tmpStoppageTime = _cursor.getLong(_cursorIndexTestOfStoppageTime);
          }
          final Long _tmpIdlingTime;
          if (_cursor.isNull(_cursorIndexTestOfIdlingTime)) {
            _tmpIdlingTime = null;
          } else {
            _tmpIdlingTime = _cursor.getLong(_cursorIndexTestOfIdlingTime);
          }
          final UnitModel _tmpDistance;
          // The distance is null only when both dist_value and dist_unit are NULL. Running,
          // stoppage and idling times can still be present without it.
          if ( (_cursor.isNull(_cursorIndexTestOfValue_1) && _cursor.isNull(_cursorIndexTestOfUnit_1))) {
            _tmpDistance = null;
          } else {
            final Double _tmpValue_1;
            if (_cursor.isNull(_cursorIndexTestOfValue_1)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _cursor.getDouble(_cursorIndexTestOfValue_1);
            }
            final String _tmpUnit_1;
            if (_cursor.isNull(_cursorIndexTestOfUnit_1)) {
              _tmpUnit_1 = null;
            } else {
              _tmpUnit_1 = _cursor.getString(_cursorIndexTestOfUnit_1);
            }
            _tmpDistance = new UnitModel(_tmpValue_1,_tmpUnit_1);
          }
          _tmpReport = new TodayReport(_tmpRunningTime,_tmpStoppageTime,_tmpIdlingTime,_tmpDistance);
        }
        final VehicleStats _tmpStats;
        // The stats object is built only when at least one last_1h_* column is non-null. In that
        // case the inner last-hour report is built as well.
        if ( (_cursor.isNull(_cursorIndexTestOfRunningTime_1) && _cursor.isNull(_cursorIndexTestOfStoppageTime_1) && _cursor.isNull(_cursorIndexTestOfIdlingTime_1) && _cursor.isNull(_cursorIndexTestOfValue_2) && _cursor.isNull(_cursorIndexTestOfUnit_2))) {
          _tmpStats = null;
        } else {
          final TodayReport _tmpLast_1h;
          if ( (_cursor.isNull(_cursorIndexTestOfRunningTime_1) && _cursor.isNull(_cursorIndexTestOfStoppageTime_1) && _cursor.isNull(_cursorIndexTestOfIdlingTime_1) && _cursor.isNull(_cursorIndexTestOfValue_2) && _cursor.isNull(_cursorIndexTestOfUnit_2))) {
            _tmpLast_1h = null;
          } else {
            final Long _tmpRunningTime_1;
            if (_cursor.isNull(_cursorIndexTestOfRunningTime_1)) {
              _tmpRunningTime_1 = null;
            } else {
              _tmpRunningTime_1 = _cursor.getLong(_cursorIndexTestOfRunningTime_1);
            }
            final Long _tmpStoppageTime_1;
            if (_cursor.isNull(_cursorIndexTestOfStoppageTime_1)) {
              _tmpStoppageTime_1 = null;
            } else {
              _tmpStoppageTime_1 = _cursor.getLong(_cursorIndexTestOfStoppageTime_1);
            }
            final Long _tmpIdlingTime_1;
            if (_cursor.isNull(_cursorIndexTestOfIdlingTime_1)) {
              _tmpIdlingTime_1 = null;
            } else {
              _tmpIdlingTime_1 = _cursor.getLong(_cursorIndexTestOfIdlingTime_1);
            }
            final UnitModel _tmpDistance_1;
            if ( (_cursor.isNull(_cursorIndexTestOfValue_2) && _cursor.isNull(_cursorIndexTestOfUnit_2))) {
              _tmpDistance_1 = null;
            } else {
              final Double _tmpValue_2;
              if (_cursor.isNull(_cursorIndexTestOfValue_2)) {
                _tmpValue_2 = null;
              } else {
                _tmpValue_2 = _cursor.getDouble(_cursorIndexTestOfValue_2);
              }
              final String _tmpUnit_2;
              if (_cursor.isNull(_cursorIndexTestOfUnit_2)) {
                _tmpUnit_2 = null;
              } else {
                _tmpUnit_2 = _cursor.getString(_cursorIndexTestOfUnit_2);
              }
              _tmpDistance_1 = new UnitModel(_tmpValue_2,_tmpUnit_2);
            }
            _tmpLast_1h = new TodayReport(_tmpRunningTime_1,_tmpStoppageTime_1,_tmpIdlingTime_1,_tmpDistance_1);
          }
          _tmpStats = new VehicleStats(_tmpLast_1h);
        }
        final BmsChargingData _tmpBmsChargingData;
        // The charging data is null only when its status, created_at and value columns are all
        // NULL.
        if ( (_cursor.isNull(_cursorIndexTestOfStatus_Charging) && _cursor.isNull(_cursorIndexTestOfCreatedAt) && _cursor.isNull(_cursorIndexTestOfValue_3))) {
          _tmpBmsChargingData = null;
        } else {
          final String _tmpStatus_1;
          if (_cursor.isNull(_cursorIndexTestOfStatus_Charging)) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _cursor.getString(_cursorIndexTestOfStatus_Charging);
          }
          final Long _tmpCreated_at;
          if (_cursor.isNull(_cursorIndexTestOfCreatedAt)) {
            _tmpCreated_at = null;
          } else {
            _tmpCreated_at = _cursor.getLong(_cursorIndexTestOfCreatedAt);
          }
          // The charging value is stored as an integer and turned into a Boolean. Any non-zero
          // value is true, 0 is false, and NULL stays null.
          final Boolean _tmpValue_3;
          final Integer _tmp_12;
          if (_cursor.isNull(_cursorIndexTestOfValue_3)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getInt(_cursorIndexTestOfValue_3);
          }
          _tmpValue_3 = _tmp_12 == null ? null : _tmp_12 != 0;
          _tmpBmsChargingData = new BmsChargingData(_tmpStatus_1,_tmpCreated_at,_tmpValue_3);
        }
        final BmsDischargingData _tmpBmsDischargingData;
        // The discharging data uses the last_discharging_* columns and follows the same all-NULL
        // rule as the charging data.
        if ( (_cursor.isNull(_cursorIndexTestOfStatus_Discharging) && _cursor.isNull(_cursorIndexTestOfCreatedAt_1) && _cursor.isNull(_cursorIndexTestOfValue_4))) {
          _tmpBmsDischargingData = null;
        } else {
          final String _tmpStatus_2;
          if (_cursor.isNull(_cursorIndexTestOfStatus_Discharging)) {
            _tmpStatus_2 = null;
          } else {
            _tmpStatus_2 = _cursor.getString(_cursorIndexTestOfStatus_Discharging);
          }
          final Long _tmpCreated_at_1;
          if (_cursor.isNull(_cursorIndexTestOfCreatedAt_1)) {
            _tmpCreated_at_1 = null;
          } else {
            _tmpCreated_at_1 = _cursor.getLong(_cursorIndexTestOfCreatedAt_1);
          }
          // This follows the same rule as the charging value: non-zero is true, 0 is false, and
          // NULL stays null.
          final Boolean _tmpValue_4;
          final Integer _tmp_13;
          if (_cursor.isNull(_cursorIndexTestOfValue_4)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getInt(_cursorIndexTestOfValue_4);
          }
          _tmpValue_4 = _tmp_13 == null ? null : _tmp_13 != 0;
          _tmpBmsDischargingData = new BmsDischargingData(_tmpStatus_2,_tmpCreated_at_1,_tmpValue_4);
        }
        // The constructor arguments are positional, and many neighbouring ones share a type, such
        // as the Boolean flags and the Long timestamps. Reordering these arguments would compile
        // without error but swap fields.
        _result = new VehicleDataModel(_tmpVehicleId,_tmpVehicleNumber,_tmpVehicleState,_tmpIsExpired,_tmpHasSubscription,_tmpHasGps,_tmpVehiclePermissionCode,_tmpEvvelinType,_tmpMovementStatus,_tmpVehicleIconDetail,_tmpFastag,_tmpDtcFaultCount,_tmpVehicleMakeObject,_tmpVehicleMake,_tmpLocation,_tmpCompany,_tmpUsesImmobilization,_tmpIsMobilized,_tmpMobilizationRequestStatus,_tmpVehicleExpiryTs,_tmpAssignedDrivers_1,_tmpReport,_tmpRenewalStatus,_tmpSupportsVt,_tmpIsExpiring,_tmpStats,_tmpSensorDataList_1,_tmpVehicleUpdatedAt,_tmpIsEv,_tmpUsesBmsImmobilization,_tmpBmsMobilizationCharging,_tmpBmsMobilizationDischarging,_tmpBmsChargingData,_tmpBmsDischargingData);
        // Like the icon expiry, dataExpiryTime is read with no NULL check, so a NULL column
        // becomes 0. It is set after construction because it is not a constructor argument.
        _result.setDataExpiryTime(_cursor.getLong(_cursorIndexTestOfDataExpiryTime));
      } else {
        _result = null;
      }
      // The result is returned from inside try, so the finally block still closes the cursor and
      // statement. It does the same if mapping throws partway through a row.
      return _result;
    } finally {
      // The cursor is closed before the statement is handed back in the finally block. This runs
      // on both the success path and the failure path.
      _cursor.close();
      _statement.f();
    }
  }

  /**
   * Returns true when at least one row has has_gps equal to 1. Rows where has_gps is NULL, or any
   * value other than 1, are not counted.
   */
  @Override
  public boolean anyVehicleHavingGps() {
    // EXISTS always yields exactly one row holding 0 or 1. The false branch below is only reached
    // if the cursor has no first row.
    final String _sql = "SELECT EXISTS(SELECT * FROM vehicle_data WHERE has_gps = 1)";
    final n0_2 _statement = n0_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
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
      _statement.f();
    }
  }

  /**
   * Removes every row through the prepared delete statement, inside a transaction.
   */
  @Override
  public void deleteAllData() {
    __db.d();
    // The statement is taken before the transaction opens and is always handed back in finally,
    // even if execution throws.
    final n_2 _stmt = __preparedStmtOfDeleteAllData.b();
    __db.e();
    try {
      _stmt.M();
      // This call is reached only when the delete returns normally. If the delete throws, it is
      // skipped and control goes straight to the finally block.
      __db.B();
    } finally {
      __db.i();
      __preparedStmtOfDeleteAllData.h(_stmt);
    }
  }

  /**
   * Deletes the row matching the given model inside a transaction. Which columns identify the row
   * depends on the deletion adapter.
   */
  @Override
  public void deleteVehicles(final VehicleDataModel model) {
    __db.d();
    __db.e();
    try {
      __deletionAdapterOfVehicleDataModel.j(model);
      // This call is reached only if the adapter call returns without throwing. The finally block
      // then always runs the closing call.
      __db.B();
    } finally {
      __db.i();
    }
  }

  /**
   * Runs the same query as anyVehicleHavingGps and gives the same answer. Any change to the GPS
   * rule has to be made in both methods.
   */
  @Override
  public boolean doesAnyVehicleExistWithGps() {
    final String _sql = "SELECT EXISTS(SELECT * FROM vehicle_data WHERE has_gps = 1)";
    final n0_2 _statement = n0_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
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
      _statement.f();
    }
  }

  /**
   * Despite its name, this reports whether vehicle_data has any rows, not whether the table is
   * defined. An empty table returns false.
   */
  @Override
  public boolean doesTableExists() {
    final String _sql = "SELECT EXISTS(SELECT * FROM vehicle_data)";
    final n0_2 _statement = n0_2.c(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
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
      _statement.f();
    }
  }

  /**
   * This DAO declares no converters that have to be supplied from outside. The list and sensor
   * converters are created here directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
