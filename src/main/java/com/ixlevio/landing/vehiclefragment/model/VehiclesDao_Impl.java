package com.ixlevio.landing.vehiclefragment.model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixlevio.fastag.model.FastagTransaction;
import com.ixlevio.fastag.model.FastagTransactionDetail;
import com.ixlevio.user.data.model.UnitModel;
import com.ixlevio.vehicle1.duty.model.Company;
import com.ixlevio.vehicle1.icon.model.MovementStatusIcon;
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail;

import converter.LongListConverter;
import converter.SensorDataListConverter;

/**
 * Data access for the `vehicle_data` table. It prepares one insert, one delete, one full-row
 * update and three fixed statements against the given database. The adapters reuse their compiled
 * statements, so every bind pass must set every placeholder, including nulls.
 */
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

}
