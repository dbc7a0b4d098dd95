package com.ixlevio.landing.vehiclefragment.model;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the `vehicle_data` table. It prepares one insert, one delete, one full-row
 * update and three fixed statements against the given database. The adapters reuse their compiled
 * statements, so every bind pass must set every placeholder, including nulls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehiclesDao_Impl implements VehiclesDao {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehicleDataModel> __insertionAdapterOfVehicleDataModel;

  private final EntityDeletionOrUpdateAdapter<VehicleDataModel> __deletionAdapterOfVehicleDataModel;

  private final EntityDeletionOrUpdateAdapter<VehicleDataModel> __updateAdapterOfVehicleDataModel;

  private final LongListConverter __longTypeConverter = new LongListConverter();

  private final SensorDataListConverter __sensorDataListTypeConverter = new SensorDataListConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleMovementStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIfVehicleIsExpiring;

  /**
   * Builds every adapter and shared statement up front. Each one only compiles its SQL on first
   * use, through the database passed here.
   */
  public VehiclesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Each `bind` call must fill placeholders 1 to 73 in exactly the order of the
    // column list in `createQuery`. Adding, removing or reordering a column means changing both
    // places together, or values land in the wrong columns.
    this.__insertionAdapterOfVehicleDataModel = new EntityInsertionAdapter<VehicleDataModel>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VehicleDataModel entity) {
        // The id is nullable here. With INSERT OR REPLACE, a null `vehicle_id` only gets an id if
        // that column is an integer primary key. Otherwise the row goes in with a null key.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNumber());
        }
        if (entity.getState() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getState());
        }
        // Nullable booleans are stored as 1 or 0, and null stays SQL NULL. All three states
        // survive a round trip. For example, `Boolean.TRUE` is stored as 1, `Boolean.FALSE` as 0
        // and `null` as NULL.
        final Integer _tmp;
        if (entity.isExpired() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isExpired() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getHasSubscription() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getHasSubscription() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.isGpsInstalled() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isGpsInstalled() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getVehiclePermissions() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getVehiclePermissions());
        }
        if (entity.getEvvelinType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEvvelinType());
        }
        if (entity.getDtcFaultCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDtcFaultCount());
        }
        if (entity.getVehicleMakeString() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVehicleMakeString());
        }
        final Integer _tmp_3;
        if (entity.isUsesImmobilization() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isUsesImmobilization() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.isMobilized() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isMobilized() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        if (entity.getMobilizationRequestStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getMobilizationRequestStatus());
        }
        if (entity.getExpiresAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getExpiresAt());
        }
        // The list goes through the converter held by this DAO. A null result from the converter
        // becomes NULL, not an empty string.
        final String _tmp_5 = __longTypeConverter.convert(entity.getDriverIdList());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        if (entity.getRenewalStatus() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getRenewalStatus());
        }
        final Integer _tmp_6;
        if (entity.isVtSupported() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.isVtSupported() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_6);
        }
        final Integer _tmp_7;
        if (entity.isExpiring() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isExpiring() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_7);
        }
        // Same pattern for the sensor list. Whatever text the converter returns is stored as is,
        // and null maps to NULL.
        final String _tmp_8 = __sensorDataListTypeConverter.convert(entity.getSensorDataList());
        if (_tmp_8 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_8);
        }
        if (entity.getVehicleUpdatedAt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getVehicleUpdatedAt());
        }
        final Integer _tmp_9;
        if (entity.isElectricVehicle() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = entity.isElectricVehicle() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_9);
        }
        final Integer _tmp_10;
        if (entity.getUsesBmsImmobilization() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = entity.getUsesBmsImmobilization() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_10);
        }
        final Integer _tmp_11;
        if (entity.getBmsMobilizationCharging() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = entity.getBmsMobilizationCharging() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_11);
        }
        final Integer _tmp_12;
        if (entity.getBmsMobilizationDischarging() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = entity.getBmsMobilizationDischarging() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_12);
        }
        // `getDataExpiryTime()` is bound with no null check, so it must return a primitive or a
        // non-null value. A null here would throw while unboxing.
        statement.bindLong(25, entity.getDataExpiryTime());
        // The embedded movement status fills columns 26 to 28. When the whole object is null, all
        // three are set to NULL so that values from an earlier row cannot stay on the reused
        // statement.
        final VehicleMovementStatus _tmpVehicleMovementStatus = entity.getVehicleMovementStatus();
        if (_tmpVehicleMovementStatus != null) {
          if (_tmpVehicleMovementStatus.getMovementStatus() == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpVehicleMovementStatus.getMovementStatus());
          }
          if (_tmpVehicleMovementStatus.getMovementSince() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpVehicleMovementStatus.getMovementSince());
          }
          if (_tmpVehicleMovementStatus.getLastUpdatedAt() == null) {
            statement.bindNull(28);
          } else {
            statement.bindLong(28, _tmpVehicleMovementStatus.getLastUpdatedAt());
          }
        } else {
          // These nulls must cover exactly the columns the non-null branch binds, here 26, 27 and
          // 28.
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // The icon detail owns columns 29 to 38, and its nested movement icon owns 34 to 38. A
        // null icon clears all ten columns. A null nested icon clears only 34 to 38.
        final VehicleIconDetail _tmpVehicleIcon = entity.getVehicleIcon();
        if (_tmpVehicleIcon != null) {
          if (_tmpVehicleIcon.getIconKind() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpVehicleIcon.getIconKind());
          }
          if (_tmpVehicleIcon.getVehicleIconId() == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmpVehicleIcon.getVehicleIconId());
          }
          // `isCustom()` is a plain boolean with no null case. It is always stored as 1 or 0 while
          // an icon is present, and NULL only when the icon itself is null.
          final int _tmp_13 = _tmpVehicleIcon.isCustom() ? 1 : 0;
          statement.bindLong(31, _tmp_13);
          if (_tmpVehicleIcon.getServiceUrl() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpVehicleIcon.getServiceUrl());
          }
          // The icon's expiry time is also bound without a null check, so the same non-null
          // requirement as column 25 applies.
          statement.bindLong(33, _tmpVehicleIcon.getDataExpiryTime());
          final MovementStatusIcon _tmpMovementStatusIcon = _tmpVehicleIcon.getMovementStatusIcon();
          if (_tmpMovementStatusIcon != null) {
            if (_tmpMovementStatusIcon.getRunning() == null) {
              statement.bindNull(34);
            } else {
              statement.bindString(34, _tmpMovementStatusIcon.getRunning());
            }
            if (_tmpMovementStatusIcon.getStopped() == null) {
              statement.bindNull(35);
            } else {
              statement.bindString(35, _tmpMovementStatusIcon.getStopped());
            }
            if (_tmpMovementStatusIcon.getDeviceOffline() == null) {
              statement.bindNull(36);
            } else {
              statement.bindString(36, _tmpMovementStatusIcon.getDeviceOffline());
            }
            if (_tmpMovementStatusIcon.getIdle() == null) {
              statement.bindNull(37);
            } else {
              statement.bindString(37, _tmpMovementStatusIcon.getIdle());
            }
            if (_tmpMovementStatusIcon.getLowGps() == null) {
              statement.bindNull(38);
            } else {
              statement.bindString(38, _tmpMovementStatusIcon.getLowGps());
            }
          } else {
            statement.bindNull(34);
            statement.bindNull(35);
            statement.bindNull(36);
            statement.bindNull(37);
            statement.bindNull(38);
          }
        } else {
          // The icon is absent, so columns 29 to 38 are all cleared. That includes 31 and 33,
          // which are never NULL while an icon exists.
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        // Fastag data is two levels deep. The outer object sets column 39 and the inner
        // transaction sets 40 to 42. A null inner object clears 40 to 42 but keeps the fastag id.
        final FastagTransactionDetail _tmpLastFastagTransaction = entity.getLastFastagTransaction();
        if (_tmpLastFastagTransaction != null) {
          if (_tmpLastFastagTransaction.getFastagId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpLastFastagTransaction.getFastagId());
          }
          final FastagTransaction _tmpLastTransactionInfo = _tmpLastFastagTransaction.getLastTransactionInfo();
          if (_tmpLastTransactionInfo != null) {
            if (_tmpLastTransactionInfo.getTollName() == null) {
              statement.bindNull(40);
            } else {
              statement.bindString(40, _tmpLastTransactionInfo.getTollName());
            }
            if (_tmpLastTransactionInfo.getTollReaderTime() == null) {
              statement.bindNull(41);
            } else {
              statement.bindLong(41, _tmpLastTransactionInfo.getTollReaderTime());
            }
            if (_tmpLastTransactionInfo.getAmount() == null) {
              statement.bindNull(42);
            } else {
              // The amount is stored as a floating value. Any exactness in money amounts is
              // limited to what a double holds.
              statement.bindDouble(42, _tmpLastTransactionInfo.getAmount());
            }
          } else {
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
          }
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
        // The make is split into three text columns, 43 to 45. It is stored separately from the
        // `vehicle_make` string in column 10, and the two are not kept in sync here.
        final VehicleMake _tmpVehicleMake = entity.getVehicleMake();
        if (_tmpVehicleMake != null) {
          if (_tmpVehicleMake.getManufactureName() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpVehicleMake.getManufactureName());
          }
          if (_tmpVehicleMake.getVehicleType() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpVehicleMake.getVehicleType());
          }
          if (_tmpVehicleMake.getModelName() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpVehicleMake.getModelName());
          }
        } else {
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
        }
        // The location owns columns 46 to 55. The address (50 to 53) and the speed (54 and 55) are
        // nested inside it and can be null on their own.
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          // Latitude and longitude are stored as text, not numbers, so any range query on them
          // compares strings.
          if (_tmpLocation.getLatitude() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpLocation.getLatitude());
          }
          if (_tmpLocation.getLongitude() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpLocation.getLongitude());
          }
          if (_tmpLocation.getReceivedTs() == null) {
            statement.bindNull(48);
          } else {
            statement.bindLong(48, _tmpLocation.getReceivedTs());
          }
          // Orientation is bound as a primitive double, so a present location always writes a
          // number here, never NULL.
          statement.bindDouble(49, _tmpLocation.getOrientation());
          // The address is read straight from the field, not through a getter. Renaming or hiding
          // that field breaks this line.
          final VehicleAddress _tmpAddress = _tmpLocation.address;
          if (_tmpAddress != null) {
            if (_tmpAddress.getAddress() == null) {
              statement.bindNull(50);
            } else {
              statement.bindString(50, _tmpAddress.getAddress());
            }
            // This `state` column belongs to the address and is separate from `vehicle_state` in
            // column 3.
            if (_tmpAddress.getState() == null) {
              statement.bindNull(51);
            } else {
              statement.bindString(51, _tmpAddress.getState());
            }
            if (_tmpAddress.getSourceAddress() == null) {
              statement.bindNull(52);
            } else {
              statement.bindString(52, _tmpAddress.getSourceAddress());
            }
            if (_tmpAddress.getPolygonId() == null) {
              statement.bindNull(53);
            } else {
              statement.bindLong(53, _tmpAddress.getPolygonId());
            }
          } else {
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
          }
          final UnitModel _tmpSpeed = _tmpLocation.getSpeed();
          if (_tmpSpeed != null) {
            if (_tmpSpeed.getValue() == null) {
              statement.bindNull(54);
            } else {
              statement.bindDouble(54, _tmpSpeed.getValue());
            }
            if (_tmpSpeed.getUnit() == null) {
              statement.bindNull(55);
            } else {
              statement.bindString(55, _tmpSpeed.getUnit());
            }
          } else {
            statement.bindNull(54);
            statement.bindNull(55);
          }
        } else {
          // With no location, all ten location columns are cleared, including orientation, which
          // is never NULL otherwise.
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
        }
        // The active duty maps to the company name and id columns, 56 and 57.
        final Company _tmpActiveDuty = entity.getActiveDuty();
        if (_tmpActiveDuty != null) {
          if (_tmpActiveDuty.getName() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpActiveDuty.getName());
          }
          if (_tmpActiveDuty.getId() == null) {
            statement.bindNull(57);
          } else {
            statement.bindLong(57, _tmpActiveDuty.getId());
          }
        } else {
          statement.bindNull(56);
          statement.bindNull(57);
        }
        // Today's report owns columns 58 to 62. Its distance fills 61 and 62 through a nested
        // value-and-unit pair.
        final TodayReport _tmpTodayReport = entity.getTodayReport();
        if (_tmpTodayReport != null) {
          if (_tmpTodayReport.getRunningTime() == null) {
            statement.bindNull(58);
          } else {
            statement.bindLong(58, _tmpTodayReport.getRunningTime());
          }
          if (_tmpTodayReport.getStoppageTime() == null) {
            statement.bindNull(59);
          } else {
            statement.bindLong(59, _tmpTodayReport.getStoppageTime());
          }
          if (_tmpTodayReport.getIdlingTime() == null) {
            statement.bindNull(60);
          } else {
            statement.bindLong(60, _tmpTodayReport.getIdlingTime());
          }
          final UnitModel _tmpDistance = _tmpTodayReport.getDistance();
          if (_tmpDistance != null) {
            if (_tmpDistance.getValue() == null) {
              statement.bindNull(61);
            } else {
              statement.bindDouble(61, _tmpDistance.getValue());
            }
            if (_tmpDistance.getUnit() == null) {
              statement.bindNull(62);
            } else {
              statement.bindString(62, _tmpDistance.getUnit());
            }
          } else {
            statement.bindNull(61);
            statement.bindNull(62);
          }
        } else {
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
        }
        // Vehicle stats carries only the last-hour report. That report uses the same type as
        // today's report but writes to the `last_1h_*` columns 63 to 67. A null stats object or a
        // null report clears all five.
        final VehicleStats _tmpVehicleStats = entity.getVehicleStats();
        if (_tmpVehicleStats != null) {
          final TodayReport _tmpLastOneHourReport = _tmpVehicleStats.getLastOneHourReport();
          if (_tmpLastOneHourReport != null) {
            if (_tmpLastOneHourReport.getRunningTime() == null) {
              statement.bindNull(63);
            } else {
              statement.bindLong(63, _tmpLastOneHourReport.getRunningTime());
            }
            if (_tmpLastOneHourReport.getStoppageTime() == null) {
              statement.bindNull(64);
            } else {
              statement.bindLong(64, _tmpLastOneHourReport.getStoppageTime());
            }
            if (_tmpLastOneHourReport.getIdlingTime() == null) {
              statement.bindNull(65);
            } else {
              statement.bindLong(65, _tmpLastOneHourReport.getIdlingTime());
            }
            final UnitModel _tmpDistance_1 = _tmpLastOneHourReport.getDistance();
            if (_tmpDistance_1 != null) {
              if (_tmpDistance_1.getValue() == null) {
                statement.bindNull(66);
              } else {
                statement.bindDouble(66, _tmpDistance_1.getValue());
              }
              if (_tmpDistance_1.getUnit() == null) {
                statement.bindNull(67);
              } else {
                statement.bindString(67, _tmpDistance_1.getUnit());
              }
            } else {
              statement.bindNull(66);
              statement.bindNull(67);
            }
          } else {
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
            statement.bindNull(67);
          }
        } else {
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
        }
        // The last charging and discharging records each fill three columns, 68 to 70 and 71 to
        // 73. Their nullable boolean value is stored as 1, 0 or NULL, as above.
        final BmsChargingData _tmpLastBmsChargingData = entity.getLastBmsChargingData();
        if (_tmpLastBmsChargingData != null) {
          if (_tmpLastBmsChargingData.getStatus() == null) {
            statement.bindNull(68);
          } else {
            statement.bindString(68, _tmpLastBmsChargingData.getStatus());
          }
          if (_tmpLastBmsChargingData.getCreatedAt() == null) {
            statement.bindNull(69);
          } else {
            statement.bindLong(69, _tmpLastBmsChargingData.getCreatedAt());
          }
          final Integer _tmp_14;
          if (_tmpLastBmsChargingData.getValue() == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmpLastBmsChargingData.getValue() ? 1 : 0;
          }
          if (_tmp_14 == null) {
            statement.bindNull(70);
          } else {
            statement.bindLong(70, _tmp_14);
          }
        } else {
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
        }
        final BmsDischargingData _tmpLastBmsDischargingData = entity.getLastBmsDischargingData();
        if (_tmpLastBmsDischargingData != null) {
          if (_tmpLastBmsDischargingData.getStatus() == null) {
            statement.bindNull(71);
          } else {
            statement.bindString(71, _tmpLastBmsDischargingData.getStatus());
          }
          if (_tmpLastBmsDischargingData.getCreatedAt() == null) {
            statement.bindNull(72);
          } else {
            statement.bindLong(72, _tmpLastBmsDischargingData.getCreatedAt());
          }
          final Integer _tmp_15;
          if (_tmpLastBmsDischargingData.getValue() == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmpLastBmsDischargingData.getValue() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            statement.bindNull(73);
          } else {
            statement.bindLong(73, _tmp_15);
          }
        } else {
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
        }
      }

      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row with an existing `vehicle_id` is deleted and written again
        // whole. Columns this object leaves null are overwritten with NULL, not kept. There are 73
        // columns and 73 placeholders, and the two counts must stay equal.
        return "INSERT OR REPLACE INTO `vehicle_data` (`vehicle_id`,`vehicle_number`,`vehicle_state`,`is_expired`,`has_subscription`,`has_gps`,`vehicle_permission_code`,`evvelin_type`,`dtc_fault_count`,`vehicle_make`,`uses_immobilization`,`is_mobilized`,`mobilization_request_status`,`vehicle_expiry_ts`,`assigned_drivers`,`renewal_status`,`supports_vt`,`is_expiring`,`sensor_data_list`,`vehicle_updated_at`,`is_ev`,`usesBmsImmobilization`,`bmsMobilizationCharging`,`bmsMobilizationDischarging`,`dataExpiryTime`,`movement_status`,`movement_status_since`,`last_updated`,`vehicle_icon_kind`,`vehicle_icon_id`,`vehicle_is_custom`,`vehicle_service_url`,`vehicle_dataExpiryTime`,`vehicle_running_url`,`vehicle_stopped_url`,`vehicle_device_offline_url`,`vehicle_idling_url`,`vehicle_low_gps_url`,`fastag_id`,`fastag_toll_name`,`fastag_toll_reader_time`,`fastag_toll_amount`,`manufacturer_name`,`vehicle_type`,`model_name`,`latitude`,`longitude`,`location_received_ts`,`orientation`,`address`,`state`,`source`,`polygon_id`,`loc_speed_value`,`loc_speed_unit`,`company_name`,`company_id`,`running_time`,`stoppage_time`,`idling_time`,`dist_value`,`dist_unit`,`last_1h_running_time`,`last_1h_stoppage_time`,`last_1h_idling_time`,`last_1h_dist_value`,`last_1h_dist_unit`,`last_charging_status`,`last_charging_created_at`,`last_charging_value`,`last_discharging_status`,`last_discharging_created_at`,`last_discharging_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete adapter. Only the key is bound. A null id binds NULL, and `vehicle_id = NULL` matches
    // no row in SQL, so nothing is deleted.
    this.__deletionAdapterOfVehicleDataModel = new EntityDeletionOrUpdateAdapter<VehicleDataModel>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VehicleDataModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `vehicle_data` WHERE `vehicle_id` = ?";
      }
    };
    // Update adapter. It binds the same 73 columns, at the same positions, as the insert adapter,
    // followed by the key again at 74 for the WHERE clause. Changes to the column set must be
    // mirrored in both adapters.
    this.__updateAdapterOfVehicleDataModel = new EntityDeletionOrUpdateAdapter<VehicleDataModel>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VehicleDataModel entity) {
        // The id is written at position 1 as the new value and again at 74 to find the row. Both
        // come from the same getter, so the key is never changed by this update.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNumber());
        }
        if (entity.getState() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getState());
        }
        final Integer _tmp;
        if (entity.isExpired() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isExpired() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getHasSubscription() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getHasSubscription() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (entity.isGpsInstalled() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isGpsInstalled() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getVehiclePermissions() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getVehiclePermissions());
        }
        if (entity.getEvvelinType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEvvelinType());
        }
        if (entity.getDtcFaultCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getDtcFaultCount());
        }
        if (entity.getVehicleMakeString() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getVehicleMakeString());
        }
        final Integer _tmp_3;
        if (entity.isUsesImmobilization() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isUsesImmobilization() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.isMobilized() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isMobilized() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        if (entity.getMobilizationRequestStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getMobilizationRequestStatus());
        }
        if (entity.getExpiresAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getExpiresAt());
        }
        final String _tmp_5 = __longTypeConverter.convert(entity.getDriverIdList());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_5);
        }
        if (entity.getRenewalStatus() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getRenewalStatus());
        }
        final Integer _tmp_6;
        if (entity.isVtSupported() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.isVtSupported() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_6);
        }
        final Integer _tmp_7;
        if (entity.isExpiring() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isExpiring() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_7);
        }
        final String _tmp_8 = __sensorDataListTypeConverter.convert(entity.getSensorDataList());
        if (_tmp_8 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_8);
        }
        if (entity.getVehicleUpdatedAt() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getVehicleUpdatedAt());
        }
        final Integer _tmp_9;
        if (entity.isElectricVehicle() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = entity.isElectricVehicle() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_9);
        }
        final Integer _tmp_10;
        if (entity.getUsesBmsImmobilization() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = entity.getUsesBmsImmobilization() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_10);
        }
        final Integer _tmp_11;
        if (entity.getBmsMobilizationCharging() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = entity.getBmsMobilizationCharging() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_11);
        }
        final Integer _tmp_12;
        if (entity.getBmsMobilizationDischarging() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = entity.getBmsMobilizationDischarging() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_12);
        }
        statement.bindLong(25, entity.getDataExpiryTime());
        final VehicleMovementStatus _tmpVehicleMovementStatus = entity.getVehicleMovementStatus();
        if (_tmpVehicleMovementStatus != null) {
          if (_tmpVehicleMovementStatus.getMovementStatus() == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpVehicleMovementStatus.getMovementStatus());
          }
          if (_tmpVehicleMovementStatus.getMovementSince() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpVehicleMovementStatus.getMovementSince());
          }
          if (_tmpVehicleMovementStatus.getLastUpdatedAt() == null) {
            statement.bindNull(28);
          } else {
            statement.bindLong(28, _tmpVehicleMovementStatus.getLastUpdatedAt());
          }
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        final VehicleIconDetail _tmpVehicleIcon = entity.getVehicleIcon();
        if (_tmpVehicleIcon != null) {
          if (_tmpVehicleIcon.getIconKind() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpVehicleIcon.getIconKind());
          }
          if (_tmpVehicleIcon.getVehicleIconId() == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmpVehicleIcon.getVehicleIconId());
          }
          final int _tmp_13 = _tmpVehicleIcon.isCustom() ? 1 : 0;
          statement.bindLong(31, _tmp_13);
          if (_tmpVehicleIcon.getServiceUrl() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpVehicleIcon.getServiceUrl());
          }
          statement.bindLong(33, _tmpVehicleIcon.getDataExpiryTime());
          final MovementStatusIcon _tmpMovementStatusIcon = _tmpVehicleIcon.getMovementStatusIcon();
          if (_tmpMovementStatusIcon != null) {
            if (_tmpMovementStatusIcon.getRunning() == null) {
              statement.bindNull(34);
            } else {
              statement.bindString(34, _tmpMovementStatusIcon.getRunning());
            }
            if (_tmpMovementStatusIcon.getStopped() == null) {
              statement.bindNull(35);
            } else {
              statement.bindString(35, _tmpMovementStatusIcon.getStopped());
            }
            if (_tmpMovementStatusIcon.getDeviceOffline() == null) {
              statement.bindNull(36);
            } else {
              statement.bindString(36, _tmpMovementStatusIcon.getDeviceOffline());
            }
            if (_tmpMovementStatusIcon.getIdle() == null) {
              statement.bindNull(37);
            } else {
              statement.bindString(37, _tmpMovementStatusIcon.getIdle());
            }
            if (_tmpMovementStatusIcon.getLowGps() == null) {
              statement.bindNull(38);
            } else {
              statement.bindString(38, _tmpMovementStatusIcon.getLowGps());
            }
          } else {
            statement.bindNull(34);
            statement.bindNull(35);
            statement.bindNull(36);
            statement.bindNull(37);
            statement.bindNull(38);
          }
        } else {
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        final FastagTransactionDetail _tmpLastFastagTransaction = entity.getLastFastagTransaction();
        if (_tmpLastFastagTransaction != null) {
          if (_tmpLastFastagTransaction.getFastagId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindLong(39, _tmpLastFastagTransaction.getFastagId());
          }
          final FastagTransaction _tmpLastTransactionInfo = _tmpLastFastagTransaction.getLastTransactionInfo();
          if (_tmpLastTransactionInfo != null) {
            if (_tmpLastTransactionInfo.getTollName() == null) {
              statement.bindNull(40);
            } else {
              statement.bindString(40, _tmpLastTransactionInfo.getTollName());
            }
            if (_tmpLastTransactionInfo.getTollReaderTime() == null) {
              statement.bindNull(41);
            } else {
              statement.bindLong(41, _tmpLastTransactionInfo.getTollReaderTime());
            }
            if (_tmpLastTransactionInfo.getAmount() == null) {
              statement.bindNull(42);
            } else {
              statement.bindDouble(42, _tmpLastTransactionInfo.getAmount());
            }
          } else {
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
          }
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
        final VehicleMake _tmpVehicleMake = entity.getVehicleMake();
        if (_tmpVehicleMake != null) {
          if (_tmpVehicleMake.getManufactureName() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpVehicleMake.getManufactureName());
          }
          if (_tmpVehicleMake.getVehicleType() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpVehicleMake.getVehicleType());
          }
          if (_tmpVehicleMake.getModelName() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpVehicleMake.getModelName());
          }
        } else {
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
        }
        final Location _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          if (_tmpLocation.getLatitude() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpLocation.getLatitude());
          }
          if (_tmpLocation.getLongitude() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpLocation.getLongitude());
          }
          if (_tmpLocation.getReceivedTs() == null) {
            statement.bindNull(48);
          } else {
            statement.bindLong(48, _tmpLocation.getReceivedTs());
          }
          statement.bindDouble(49, _tmpLocation.getOrientation());
          final VehicleAddress _tmpAddress = _tmpLocation.address;
          if (_tmpAddress != null) {
            if (_tmpAddress.getAddress() == null) {
              statement.bindNull(50);
            } else {
              statement.bindString(50, _tmpAddress.getAddress());
            }
            if (_tmpAddress.getState() == null) {
              statement.bindNull(51);
            } else {
              statement.bindString(51, _tmpAddress.getState());
            }
            if (_tmpAddress.getSourceAddress() == null) {
              statement.bindNull(52);
            } else {
              statement.bindString(52, _tmpAddress.getSourceAddress());
            }
            if (_tmpAddress.getPolygonId() == null) {
              statement.bindNull(53);
            } else {
              statement.bindLong(53, _tmpAddress.getPolygonId());
            }
          } else {
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
          }
          final UnitModel _tmpSpeed = _tmpLocation.getSpeed();
          if (_tmpSpeed != null) {
            if (_tmpSpeed.getValue() == null) {
              statement.bindNull(54);
            } else {
              statement.bindDouble(54, _tmpSpeed.getValue());
            }
            if (_tmpSpeed.getUnit() == null) {
              statement.bindNull(55);
            } else {
              statement.bindString(55, _tmpSpeed.getUnit());
            }
          } else {
            statement.bindNull(54);
            statement.bindNull(55);
          }
        } else {
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
        }
        final Company _tmpActiveDuty = entity.getActiveDuty();
        if (_tmpActiveDuty != null) {
          if (_tmpActiveDuty.getName() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpActiveDuty.getName());
          }
          if (_tmpActiveDuty.getId() == null) {
            statement.bindNull(57);
          } else {
            statement.bindLong(57, _tmpActiveDuty.getId());
          }
        } else {
          statement.bindNull(56);
          statement.bindNull(57);
        }
        final TodayReport _tmpTodayReport = entity.getTodayReport();
        if (_tmpTodayReport != null) {
          if (_tmpTodayReport.getRunningTime() == null) {
            statement.bindNull(58);
          } else {
            statement.bindLong(58, _tmpTodayReport.getRunningTime());
          }
          if (_tmpTodayReport.getStoppageTime() == null) {
            statement.bindNull(59);
          } else {
            statement.bindLong(59, _tmpTodayReport.getStoppageTime());
          }
          if (_tmpTodayReport.getIdlingTime() == null) {
            statement.bindNull(60);
          } else {
            statement.bindLong(60, _tmpTodayReport.getIdlingTime());
          }
          final UnitModel _tmpDistance = _tmpTodayReport.getDistance();
          if (_tmpDistance != null) {
            if (_tmpDistance.getValue() == null) {
              statement.bindNull(61);
            } else {
              statement.bindDouble(61, _tmpDistance.getValue());
            }
            if (_tmpDistance.getUnit() == null) {
              statement.bindNull(62);
            } else {
              statement.bindString(62, _tmpDistance.getUnit());
            }
          } else {
            statement.bindNull(61);
            statement.bindNull(62);
          }
        } else {
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
        }
        final VehicleStats _tmpVehicleStats = entity.getVehicleStats();
        if (_tmpVehicleStats != null) {
          final TodayReport _tmpLastOneHourReport = _tmpVehicleStats.getLastOneHourReport();
          if (_tmpLastOneHourReport != null) {
            if (_tmpLastOneHourReport.getRunningTime() == null) {
              statement.bindNull(63);
            } else {
              statement.bindLong(63, _tmpLastOneHourReport.getRunningTime());
            }
            if (_tmpLastOneHourReport.getStoppageTime() == null) {
              statement.bindNull(64);
            } else {
              statement.bindLong(64, _tmpLastOneHourReport.getStoppageTime());
            }
            if (_tmpLastOneHourReport.getIdlingTime() == null) {
              statement.bindNull(65);
            } else {
              statement.bindLong(65, _tmpLastOneHourReport.getIdlingTime());
            }
            final UnitModel _tmpDistance_1 = _tmpLastOneHourReport.getDistance();
            if (_tmpDistance_1 != null) {
              if (_tmpDistance_1.getValue() == null) {
                statement.bindNull(66);
              } else {
                statement.bindDouble(66, _tmpDistance_1.getValue());
              }
              if (_tmpDistance_1.getUnit() == null) {
                statement.bindNull(67);
              } else {
                statement.bindString(67, _tmpDistance_1.getUnit());
              }
            } else {
              statement.bindNull(66);
              statement.bindNull(67);
            }
          } else {
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
            statement.bindNull(67);
          }
        } else {
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
        }
        final BmsChargingData _tmpLastBmsChargingData = entity.getLastBmsChargingData();
        if (_tmpLastBmsChargingData != null) {
          if (_tmpLastBmsChargingData.getStatus() == null) {
            statement.bindNull(68);
          } else {
            statement.bindString(68, _tmpLastBmsChargingData.getStatus());
          }
          if (_tmpLastBmsChargingData.getCreatedAt() == null) {
            statement.bindNull(69);
          } else {
            statement.bindLong(69, _tmpLastBmsChargingData.getCreatedAt());
          }
          final Integer _tmp_14;
          if (_tmpLastBmsChargingData.getValue() == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmpLastBmsChargingData.getValue() ? 1 : 0;
          }
          if (_tmp_14 == null) {
            statement.bindNull(70);
          } else {
            statement.bindLong(70, _tmp_14);
          }
        } else {
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
        }
        final BmsDischargingData _tmpLastBmsDischargingData = entity.getLastBmsDischargingData();
        if (_tmpLastBmsDischargingData != null) {
          if (_tmpLastBmsDischargingData.getStatus() == null) {
            statement.bindNull(71);
          } else {
            statement.bindString(71, _tmpLastBmsDischargingData.getStatus());
          }
          if (_tmpLastBmsDischargingData.getCreatedAt() == null) {
            statement.bindNull(72);
          } else {
            statement.bindLong(72, _tmpLastBmsDischargingData.getCreatedAt());
          }
          final Integer _tmp_15;
          if (_tmpLastBmsDischargingData.getValue() == null) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _tmpLastBmsDischargingData.getValue() ? 1 : 0;
          }
          if (_tmp_15 == null) {
            statement.bindNull(73);
          } else {
            statement.bindLong(73, _tmp_15);
          }
        } else {
          statement.bindNull(71);
          statement.bindNull(72);
          statement.bindNull(73);
        }
        // The WHERE key is bound last because its placeholder comes after all the SET placeholders
        // in the SQL.
        if (entity.getId() == null) {
          statement.bindNull(74);
        } else {
          statement.bindLong(74, entity.getId());
        }
      }

      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing rows.
        // An entity whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `vehicle_data` SET `vehicle_id` = ?,`vehicle_number` = ?,`vehicle_state` = ?,`is_expired` = ?,`has_subscription` = ?,`has_gps` = ?,`vehicle_permission_code` = ?,`evvelin_type` = ?,`dtc_fault_count` = ?,`vehicle_make` = ?,`uses_immobilization` = ?,`is_mobilized` = ?,`mobilization_request_status` = ?,`vehicle_expiry_ts` = ?,`assigned_drivers` = ?,`renewal_status` = ?,`supports_vt` = ?,`is_expiring` = ?,`sensor_data_list` = ?,`vehicle_updated_at` = ?,`is_ev` = ?,`usesBmsImmobilization` = ?,`bmsMobilizationCharging` = ?,`bmsMobilizationDischarging` = ?,`dataExpiryTime` = ?,`movement_status` = ?,`movement_status_since` = ?,`last_updated` = ?,`vehicle_icon_kind` = ?,`vehicle_icon_id` = ?,`vehicle_is_custom` = ?,`vehicle_service_url` = ?,`vehicle_dataExpiryTime` = ?,`vehicle_running_url` = ?,`vehicle_stopped_url` = ?,`vehicle_device_offline_url` = ?,`vehicle_idling_url` = ?,`vehicle_low_gps_url` = ?,`fastag_id` = ?,`fastag_toll_name` = ?,`fastag_toll_reader_time` = ?,`fastag_toll_amount` = ?,`manufacturer_name` = ?,`vehicle_type` = ?,`model_name` = ?,`latitude` = ?,`longitude` = ?,`location_received_ts` = ?,`orientation` = ?,`address` = ?,`state` = ?,`source` = ?,`polygon_id` = ?,`loc_speed_value` = ?,`loc_speed_unit` = ?,`company_name` = ?,`company_id` = ?,`running_time` = ?,`stoppage_time` = ?,`idling_time` = ?,`dist_value` = ?,`dist_unit` = ?,`last_1h_running_time` = ?,`last_1h_stoppage_time` = ?,`last_1h_idling_time` = ?,`last_1h_dist_value` = ?,`last_1h_dist_unit` = ?,`last_charging_status` = ?,`last_charging_created_at` = ?,`last_charging_value` = ?,`last_discharging_status` = ?,`last_discharging_created_at` = ?,`last_discharging_value` = ? WHERE `vehicle_id` = ?";
      }
    };
    // Clears every vehicle row in one statement. It has no parameters.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM vehicle_data";
      }
    };
    // Changes only `movement_status` for one vehicle. The other two movement columns, 27 and 28,
    // are left as they are. Parameter 1 is the status and parameter 2 is the vehicle id.
    this.__preparedStmtOfUpdateVehicleMovementStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE vehicle_data SET movement_status = ? WHERE vehicle_id =?";
      }
    };
    // Sets the expiring flag to 1, stored true, for one vehicle id. No statement here clears it
    // back to 0 except a full insert or update of the row.
    this.__preparedStmtOfUpdateIfVehicleIsExpiring = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE vehicle_data SET is_expiring = 1 WHERE vehicle_id =?";
      }
    };
  }

  /**
   * Returns one arbitrary row from vehicle_data, mapped in full, or null if the table has no rows.
   * No ORDER BY is given, so which row comes back is not defined.
   */
  @Override
  public VehicleDataModel anyVehicleExist() {
    // LIMIT 1 makes sure at most one row is read, so only the first cursor position is ever
    // mapped.
    final String _sql = "SELECT * FROM vehicle_data LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position, so the order that SELECT * returns does not
      // matter. Several of these column names are camelCase while the rest use snake_case. The
      // strings must match the table exactly.
      final int _cursorIndexTestOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_id");
      final int _cursorIndexTestOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_number");
      final int _cursorIndexTestOfVehicleState = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_state");
      final int _cursorIndexTestOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expired");
      final int _cursorIndexTestOfHasSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subscription");
      final int _cursorIndexTestOfHasGps = CursorUtil.getColumnIndexOrThrow(_cursor, "has_gps");
      final int _cursorIndexTestOfVehiclePermissionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_permission_code");
      final int _cursorIndexTestOfEvvelinType = CursorUtil.getColumnIndexOrThrow(_cursor, "evvelin_type");
      final int _cursorIndexTestOfDtcFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dtc_fault_count");
      final int _cursorIndexTestOfVehicleMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_make");
      final int _cursorIndexTestOfUsesImmobilization = CursorUtil.getColumnIndexOrThrow(_cursor, "uses_immobilization");
      final int _cursorIndexTestOfIsMobilized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mobilized");
      final int _cursorIndexTestOfMobilizationRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilization_request_status");
      final int _cursorIndexTestOfVehicleExpiryTs = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_expiry_ts");
      final int _cursorIndexTestOfAssignedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_drivers");
      final int _cursorIndexTestOfRenewalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "renewal_status");
      final int _cursorIndexTestOfSupportsVt = CursorUtil.getColumnIndexOrThrow(_cursor, "supports_vt");
      final int _cursorIndexTestOfIsExpiring = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expiring");
      final int _cursorIndexTestOfSensorDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_data_list");
      final int _cursorIndexTestOfVehicleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_updated_at");
      final int _cursorIndexTestOfIsEv = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ev");
      final int _cursorIndexTestOfUsesBmsImmobilization = CursorUtil.getColumnIndexOrThrow(_cursor, "usesBmsImmobilization");
      final int _cursorIndexTestOfBmsMobilizationCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsMobilizationCharging");
      final int _cursorIndexTestOfBmsMobilizationDischarging = CursorUtil.getColumnIndexOrThrow(_cursor, "bmsMobilizationDischarging");
      final int _cursorIndexTestOfDataExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataExpiryTime");
      final int _cursorIndexTestOfMovementStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status");
      final int _cursorIndexTestOfMovementStatusSince = CursorUtil.getColumnIndexOrThrow(_cursor, "movement_status_since");
      final int _cursorIndexTestOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexTestOfVehicleIconKind = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_kind");
      final int _cursorIndexTestOfVehicleIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_icon_id");
      final int _cursorIndexTestOfVehicleIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_is_custom");
      final int _cursorIndexTestOfVehicleServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_service_url");
      final int _cursorIndexTestOfVehicleDataExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_dataExpiryTime");
      final int _cursorIndexTestOfVehicleRunningUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_running_url");
      final int _cursorIndexTestOfVehicleStoppedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_stopped_url");
      final int _cursorIndexTestOfVehicleDeviceOfflineUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_device_offline_url");
      final int _cursorIndexTestOfVehicleIdlingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_idling_url");
      final int _cursorIndexTestOfVehicleLowGpsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_low_gps_url");
      final int _cursorIndexTestOfFastagId = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_id");
      final int _cursorIndexTestOfFastagTollName = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_name");
      final int _cursorIndexTestOfFastagTollReaderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_reader_time");
      final int _cursorIndexTestOfFastagTollAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fastag_toll_amount");
      final int _cursorIndexTestOfManufactureName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name");
      final int _cursorIndexTestOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexTestOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name");
      final int _cursorIndexTestOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexTestOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexTestOfReceivedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "location_received_ts");
      final int _cursorIndexTestOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexTestOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexTestOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexTestOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexTestOfPolygonId = CursorUtil.getColumnIndexOrThrow(_cursor, "polygon_id");
      // The generic names with numbered suffixes map to columns as follows: Value and Unit are the
      // speed columns, Value_1 and Unit_1 are today's distance, and the _1 time fields are the
      // last-hour values. Value_2 and Unit_2 are the last-hour distance, and Value_3 and Value_4
      // are the charging and discharging values.
      final int _cursorIndexTestOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_speed_value");
      final int _cursorIndexTestOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "loc_speed_unit");
      final int _cursorIndexTestOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexTestOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexTestOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "running_time");
      final int _cursorIndexTestOfStoppageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_time");
      final int _cursorIndexTestOfIdlingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idling_time");
      final int _cursorIndexTestOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_value");
      final int _cursorIndexTestOfUnit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "dist_unit");
      final int _cursorIndexTestOfRunningTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_running_time");
      final int _cursorIndexTestOfStoppageTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_stoppage_time");
      final int _cursorIndexTestOfIdlingTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_idling_time");
      final int _cursorIndexTestOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_value");
      final int _cursorIndexTestOfUnit_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_1h_dist_unit");
      final int _cursorIndexTestOfStatus_Charging = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_status");
      final int _cursorIndexTestOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_created_at");
      final int _cursorIndexTestOfValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_charging_value");
      final int _cursorIndexTestOfStatus_Discharging = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_status");
      final int _cursorIndexTestOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_created_at");
      final int _cursorIndexTestOfValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_discharging_value");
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
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexTestOfId)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexTestOfId);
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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

  /**
   * Removes every row through the prepared delete statement, inside a transaction.
   */
  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and is always handed back in finally,
    // even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // This call is reached only when the delete returns normally. If the delete throws, it is
      // skipped and control goes straight to the finally block.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  /**
   * Deletes the row matching the given model inside a transaction. Which columns identify the row
   * depends on the deletion adapter.
   */
  @Override
  public void deleteVehicles(final VehicleDataModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVehicleDataModel.handle(model);
      // This call is reached only if the adapter call returns without throwing. The finally block
      // then always runs the closing call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same query as anyVehicleHavingGps and gives the same answer. Any change to the GPS
   * rule has to be made in both methods.
   */
  @Override
  public boolean doesAnyVehicleExistWithGps() {
    final String _sql = "SELECT EXISTS(SELECT * FROM vehicle_data WHERE has_gps = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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

  /**
   * Despite its name, this reports whether vehicle_data has any rows, not whether the table is
   * defined. An empty table returns false.
   */
  @Override
  public boolean doesTableExists() {
    final String _sql = "SELECT EXISTS(SELECT * FROM vehicle_data)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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

  /**
   * This DAO declares no converters that have to be supplied from outside. The list and sensor
   * converters are created here directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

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
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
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
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfId);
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

  @Override
  public VehicleDataModel getDataById(Long vehicle_id) {
    return getDataById_2(vehicle_id);
  }

  @Override
  public int getExpiredVehiclesCount() {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM vehicle_data WHERE is_expired = 1 and has_gps = 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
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
      statement.release();
    }
  }

  @Override
  public int getExpiringVehiclesCount() {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM vehicle_data WHERE is_expiring = 1 and has_gps = 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      final int _result;
      if (cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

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
        _tmpAssignedDrivers = __longTypeConverter.fromString(_tmp);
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
        _tmpSensorDataList = __sensorDataListTypeConverter.fromString(_tmp_1);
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
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfCompanyId)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfCompanyId);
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
        _tmpAssigned_drivers = __longTypeConverter.fromString(_tmp_5);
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
          final Long _tmpVehicle_company_details_id;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpVehicle_company_details_id = null;
          } else {
            _tmpVehicle_company_details_id = _cursor.getLong(_cursorIndexOfId_1);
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
        final List<Long> _tmpAssignedDrivers = __longTypeConverter.fromString(_tmp_5);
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
        final List<SensorData> _tmpSensorData = __sensorDataListTypeConverter.fromString(_tmp_8);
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
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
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
        final List<Long> _tmpAssignedDriverId = __longTypeConverter.fromString(_tmp_5);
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
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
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
          final Long _tmpId_3;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_3 = null;
          } else {
            _tmpId_3 = _cursor.getLong(_cursorIndexOfId_2);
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

  // These delegate to the interface's default implementations rather than running generated
  // queries.
  @Override
  public List<String> getVehicleNumberList() {
    return VehiclesDao.DefaultImpls.getVehicleNumberList(this);
  }

  @Override
  public List<VehicleDataModel> getActiveGpsVehicleList() {
    return VehiclesDao.DefaultImpls.getActiveGpsVehicleList(this);
  }

  @Override
  public List<VehicleDataModel> getListOfAllVehicle() {
    return VehiclesDao.DefaultImpls.getListOfAllVehicle(this);
  }

  @Override
  public List<VehicleDataModel> getNonGpsVehicleList() {
    return VehiclesDao.DefaultImpls.getNonGpsVehicleList(this);
  }

  @Override
  public List<VehicleDataModel> getUnexpiredVehicleList() {
    return VehiclesDao.DefaultImpls.getUnexpiredVehicleList(this);
  }

  @Override
  public List<VehicleDataModel> getFilteredVehiclesByMovementStatus(final int isMoving) {
    return VehiclesDao.DefaultImpls.getFilteredVehiclesByMovementStatus(this, isMoving);
  }

  @Override
  public void updateData(final VehicleDataModel... vehicles) {
    // Room rejects blocking DAO calls made inside a suspending transaction, since this thread
    // could deadlock with the coroutine's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every passed vehicle is updated within one transaction; an empty array changes nothing but
      // still opens and commits a transaction.
      __updateAdapterOfVehicleDataModel.handleMultiple(vehicles);
      __db.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful rolls back, so an exception in handleMultiple
      // leaves no partial update of the batch.
      __db.endTransaction();
    }
  }
}
