/*
 * Defines the SQLite schema for five tables and plugs it into the Room database lifecycle:
 * creating, validating, dropping, clearing and observing those tables. When a connection is first
 * requested, the open callback built in createOpenHelper either creates every table and records
 * the schema identity hash, or checks each table in an existing or migrated file against expected
 * column maps. createInvalidationTracker lists the same five tables so that observers hear about
 * writes to them, and clearAllTables empties them in one transaction. Each DAO accessor builds its
 * implementation at most once, lazily, under a lock on this database, and passes this database to
 * it.
 */
package com.ixlevio.common.db;

import com.ixlevio.accesscontrol.model.PermissionsDao;
import com.ixlevio.accesscontrol.model.PermissionsDao_Impl;
import com.ixlevio.solsaRel.model.AlertsDao;
import com.ixlevio.solsaRel.model.AlertsDao_Impl;
import com.ixlevio.landing.vehiclefragment.model.VehiclesDao;
import com.ixlevio.landing.vehiclefragment.model.VehiclesDao_Impl;
import com.ixlevio.notification.model.NotificationEventDao;
import com.ixlevio.notification.model.NotificationEventDao_Impl;

import app.campaign.InAppCampaignDao;
import app.campaign.InAppCampaignDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The schema is stated in three places that must agree: the CREATE statements, the column maps in
 * onValidateSchema, and the table list in createInvalidationTracker. Changing one without the
 * others either makes opening a migrated file fail validation or leaves observers of a table
 * without change notifications.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is assigned at most once by its accessor. volatile lets the
  // accessor's unlocked first read see an instance that another thread has fully built and
  // published.
  private volatile NotificationEventDao _notificationEventDao;

  private volatile PermissionsDao _permissionsDao;

  private volatile AlertsDao _alertsDao;

  // Filled only by settingsDao(), which is the accessor that returns this type.
  private volatile InAppCampaignDao _inAppCampaignDao;

  private volatile VehiclesDao _vehiclesDao;

  // Builds the SupportSQLiteOpenHelper that serves every connection. Nothing is opened here; the
  // file is created, migrated or validated only when a connection is first requested and the
  // RoomOpenHelper callback runs.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 16 given to the delegate is the schema version; RoomOpenHelper compares it with the
    // file's stored version to choose between creating, migrating, or dropping and recreating. The
    // two strings passed after the delegate are the identity hashes checked against
    // room_master_table, and the first must equal the hash written in createAllTables. Raising the
    // version needs a migration or fallback setting from the builder, because getAutoMigrations
    // supplies none.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      // Runs on a new file, and again after dropAllTables. IF NOT EXISTS keeps a rerun from
      // failing on a table that is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // uniqueId is the AUTOINCREMENT key, so SQLite keeps a sequence counter and does not reuse
        // values. `id` is a separate NOT NULL column with no uniqueness rule, so several rows may
        // share one id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_events` (`id` INTEGER NOT NULL, `state` INTEGER, `failure_reason` TEXT, `ts` INTEGER NOT NULL, `uniqueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A single INTEGER column declared as primary key aliases the rowid, so inserting a null
        // type_id gets a fresh number instead of a null key. The same holds for alert_id,
        // campaign_id and vehicle_id below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `permissions_response` (`type_id` INTEGER, `permissionsData` TEXT, PRIMARY KEY(`type_id`))");
        // dataExpiryTime is the only NOT NULL column in this table, so an insert whose value maps
        // to NULL fails the constraint. Every identifier is backquoted, which also covers names
        // such as `primary` that are SQL keywords.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alerts_report` (`alert_id` INTEGER, `alert_name` TEXT, `kind` TEXT, `latest_alert_epoch` INTEGER, `sub_category` TEXT, `description` TEXT, `is_sensor_based` INTEGER, `is_configurable` INTEGER, `is_configurations_present` INTEGER, `alertCount` INTEGER, `dataExpiryTime` INTEGER NOT NULL, `primary` TEXT, `secondary` TEXT, `cta` TEXT, PRIMARY KEY(`alert_id`))");
        // Both counters are NOT NULL, so every row carries a shown count and a last-shown time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `in_app_campaign` (`campaign_id` INTEGER, `no_of_shown_session` INTEGER NOT NULL, `last_shown_at` INTEGER NOT NULL, PRIMARY KEY(`campaign_id`))");
        // Apart from the vehicle_id key, only dataExpiryTime is NOT NULL; every other column
        // accepts NULL. Flag-like columns such as is_expired are INTEGER, and values such as
        // assigned_drivers and sensor_data_list are stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vehicle_data` (`vehicle_id` INTEGER, `vehicle_number` TEXT, `vehicle_state` INTEGER, `is_expired` INTEGER, `has_subscription` INTEGER, `has_gps` INTEGER, `vehicle_permission_code` INTEGER, `evvelin_type` TEXT, `dtc_fault_count` INTEGER, `vehicle_make` TEXT, `uses_immobilization` INTEGER, `is_mobilized` INTEGER, `mobilization_request_status` INTEGER, `vehicle_expiry_ts` INTEGER, `assigned_drivers` TEXT, `renewal_status` INTEGER, `supports_vt` INTEGER, `is_expiring` INTEGER, `sensor_data_list` TEXT, `vehicle_updated_at` INTEGER, `is_ev` INTEGER, `usesBmsImmobilization` INTEGER, `bmsMobilizationCharging` INTEGER, `bmsMobilizationDischarging` INTEGER, `dataExpiryTime` INTEGER NOT NULL, `movement_status` INTEGER, `movement_status_since` INTEGER, `last_updated` INTEGER, `vehicle_icon_kind` TEXT, `vehicle_icon_id` INTEGER, `vehicle_is_custom` INTEGER, `vehicle_service_url` TEXT, `vehicle_dataExpiryTime` INTEGER, `vehicle_running_url` TEXT, `vehicle_stopped_url` TEXT, `vehicle_device_offline_url` TEXT, `vehicle_idling_url` TEXT, `vehicle_low_gps_url` TEXT, `fastag_id` INTEGER, `fastag_toll_name` TEXT, `fastag_toll_reader_time` INTEGER, `fastag_toll_amount` REAL, `manufacturer_name` TEXT, `vehicle_type` TEXT, `model_name` TEXT, `latitude` TEXT, `longitude` TEXT, `location_received_ts` INTEGER, `orientation` REAL, `address` TEXT, `state` TEXT, `source` TEXT, `polygon_id` INTEGER, `loc_speed_value` REAL, `loc_speed_unit` TEXT, `company_name` TEXT, `company_id` INTEGER, `running_time` INTEGER, `stoppage_time` INTEGER, `idling_time` INTEGER, `dist_value` REAL, `dist_unit` TEXT, `last_1h_running_time` INTEGER, `last_1h_stoppage_time` INTEGER, `last_1h_idling_time` INTEGER, `last_1h_dist_value` REAL, `last_1h_dist_unit` TEXT, `last_charging_status` TEXT, `last_charging_created_at` INTEGER, `last_charging_value` INTEGER, `last_discharging_status` TEXT, `last_discharging_created_at` INTEGER, `last_discharging_value` INTEGER, PRIMARY KEY(`vehicle_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single master row on a rerun instead of adding a second
        // one. The hash it stores is what later opens compare with the hashes given to
        // RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a46e0c16cf609021ceeee454c005c15')");
      }

      // Runs when the library falls back to destructive migration. All rows in the five tables are
      // lost, and registered callbacks are told only after the drops. The master table is left in
      // place, and createAllTables rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `notification_events`");
        db.execSQL("DROP TABLE IF EXISTS `permissions_response`");
        db.execSQL("DROP TABLE IF EXISTS `alerts_report`");
        db.execSQL("DROP TABLE IF EXISTS `in_app_campaign`");
        db.execSQL("DROP TABLE IF EXISTS `vehicle_data`");
        // mCallbacks comes from the base database class and may be null, so it is checked before
        // each loop over it in this delegate.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Fires after createAllTables on a new file, so any callback that seeds rows finds the
      // tables already present.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before internalInitInvalidationTracker, which prepares the
        // tracker's state on this connection. Callbacks run last, so any write they make happens
        // after tracking is ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migration steps, and removes FTS content-sync triggers through DBUtil so that
      // those steps work on tables without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Runs after tables are created or migrated. It rebuilds the expected shape of each table
      // and compares it with what TableInfo.read finds in the file. The first mismatch returns
      // false with an Expected/Found message and the open fails with that text, so tables after it
      // are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each map's capacity equals its table's column count, five here. Column arguments are
        // name, declared type, NOT NULL flag, position in the primary key (0 when not part of it),
        // default value, and where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsNotificationEvents = new HashMap<String, TableInfo.Column>(5);
        _columnsNotificationEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvents.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvents.put("failure_reason", new TableInfo.Column("failure_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationEvents.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uniqueId is position 1 of the key and NOT NULL, mirroring its AUTOINCREMENT declaration.
        // A difference in any argument makes the equals check below fail.
        _columnsNotificationEvents.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationEvents = new HashSet<TableInfo.ForeignKey>(0);
        // No table in this schema declares foreign keys or indices, so both sets are empty for all
        // five tables and only the column maps can differ.
        final HashSet<TableInfo.Index> _indicesNotificationEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationEvents = new TableInfo("notification_events", _columnsNotificationEvents, _foreignKeysNotificationEvents, _indicesNotificationEvents);
        // Reads the live table's definition from the open file, which is the Found half of the
        // message.
        final TableInfo _existingNotificationEvents = TableInfo.read(db, "notification_events");
        if (!_infoNotificationEvents.equals(_existingNotificationEvents)) {
          // The message names the table and its entity class, which is the first thing to check
          // when a new column was added in one place but not the other.
          return new RoomOpenHelper.ValidationResult(false, "notification_events(com.ixlevio.notification.model.NotificationEvent).\n"
                  + " Expected:\n" + _infoNotificationEvents + "\n"
                  + " Found:\n" + _existingNotificationEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsPermissionsResponse = new HashMap<String, TableInfo.Column>(2);
        // type_id is the key but declared without NOT NULL, so the flag is false with key position
        // 1, matching the CREATE statement exactly.
        _columnsPermissionsResponse.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionsResponse.put("permissionsData", new TableInfo.Column("permissionsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissionsResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissionsResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissionsResponse = new TableInfo("permissions_response", _columnsPermissionsResponse, _foreignKeysPermissionsResponse, _indicesPermissionsResponse);
        final TableInfo _existingPermissionsResponse = TableInfo.read(db, "permissions_response");
        if (!_infoPermissionsResponse.equals(_existingPermissionsResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "permissions_response(com.ixlevio.accesscontrol.model.PermissionsData).\n"
                  + " Expected:\n" + _infoPermissionsResponse + "\n"
                  + " Found:\n" + _existingPermissionsResponse);
        }
        // Fourteen columns, one per column in the alerts_report CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAlertsReport = new HashMap<String, TableInfo.Column>(14);
        _columnsAlertsReport.put("alert_id", new TableInfo.Column("alert_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsReport.put("alert_name", new TableInfo.Column("alert_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsReport.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsReport.put("latest_alert_epoch", new TableInfo.Column("latest_alert_epoch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsReport.put("sub_category", new TableInfo.Column("sub_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsReport.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsReport.put("is_sensor_based", new TableInfo.Column("is_sensor_based", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsReport.put("is_configurable", new TableInfo.Column("is_configurable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsReport.put("is_configurations_present", new TableInfo.Column("is_configurations_present", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsReport.put("alertCount", new TableInfo.Column("alertCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dataExpiryTime is the only column flagged NOT NULL in this table, as it is in
        // vehicle_data.
        _columnsAlertsReport.put("dataExpiryTime", new TableInfo.Column("dataExpiryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsReport.put("primary", new TableInfo.Column("primary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsReport.put("secondary", new TableInfo.Column("secondary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertsReport.put("cta", new TableInfo.Column("cta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlertsReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlertsReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertsReport = new TableInfo("alerts_report", _columnsAlertsReport, _foreignKeysAlertsReport, _indicesAlertsReport);
        final TableInfo _existingAlertsReport = TableInfo.read(db, "alerts_report");
        if (!_infoAlertsReport.equals(_existingAlertsReport)) {
          return new RoomOpenHelper.ValidationResult(false, "alerts_report(com.ixlevio.solsaRel.model.Alert).\n"
                  + " Expected:\n" + _infoAlertsReport + "\n"
                  + " Found:\n" + _existingAlertsReport);
        }
        // campaign_id is the nullable key, while both counters are flagged NOT NULL like their
        // CREATE declarations.
        final HashMap<String, TableInfo.Column> _columnsInAppCampaign = new HashMap<String, TableInfo.Column>(3);
        _columnsInAppCampaign.put("campaign_id", new TableInfo.Column("campaign_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppCampaign.put("no_of_shown_session", new TableInfo.Column("no_of_shown_session", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInAppCampaign.put("last_shown_at", new TableInfo.Column("last_shown_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInAppCampaign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInAppCampaign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInAppCampaign = new TableInfo("in_app_campaign", _columnsInAppCampaign, _foreignKeysInAppCampaign, _indicesInAppCampaign);
        final TableInfo _existingInAppCampaign = TableInfo.read(db, "in_app_campaign");
        if (!_infoInAppCampaign.equals(_existingInAppCampaign)) {
          return new RoomOpenHelper.ValidationResult(false, "in_app_campaign(com.ixlevio.notification.inAppCampaign.InAppCampaignDbModel).\n"
                  + " Expected:\n" + _infoInAppCampaign + "\n"
                  + " Found:\n" + _existingInAppCampaign);
        }
        // Capacity 73 equals the number of vehicle_data columns put below. A column added to the
        // CREATE statement but not here, or the reverse, fails validation once the table is
        // migrated.
        final HashMap<String, TableInfo.Column> _columnsVehicleData = new HashMap<String, TableInfo.Column>(73);
        _columnsVehicleData.put("vehicle_id", new TableInfo.Column("vehicle_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_number", new TableInfo.Column("vehicle_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_state", new TableInfo.Column("vehicle_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("is_expired", new TableInfo.Column("is_expired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("has_subscription", new TableInfo.Column("has_subscription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("has_gps", new TableInfo.Column("has_gps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_permission_code", new TableInfo.Column("vehicle_permission_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("evvelin_type", new TableInfo.Column("evvelin_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("dtc_fault_count", new TableInfo.Column("dtc_fault_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_make", new TableInfo.Column("vehicle_make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("uses_immobilization", new TableInfo.Column("uses_immobilization", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("is_mobilized", new TableInfo.Column("is_mobilized", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("mobilization_request_status", new TableInfo.Column("mobilization_request_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_expiry_ts", new TableInfo.Column("vehicle_expiry_ts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("assigned_drivers", new TableInfo.Column("assigned_drivers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("renewal_status", new TableInfo.Column("renewal_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("supports_vt", new TableInfo.Column("supports_vt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("is_expiring", new TableInfo.Column("is_expiring", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("sensor_data_list", new TableInfo.Column("sensor_data_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_updated_at", new TableInfo.Column("vehicle_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("is_ev", new TableInfo.Column("is_ev", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("usesBmsImmobilization", new TableInfo.Column("usesBmsImmobilization", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("bmsMobilizationCharging", new TableInfo.Column("bmsMobilizationCharging", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("bmsMobilizationDischarging", new TableInfo.Column("bmsMobilizationDischarging", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("dataExpiryTime", new TableInfo.Column("dataExpiryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("movement_status", new TableInfo.Column("movement_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("movement_status_since", new TableInfo.Column("movement_status_since", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_icon_kind", new TableInfo.Column("vehicle_icon_kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_icon_id", new TableInfo.Column("vehicle_icon_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_is_custom", new TableInfo.Column("vehicle_is_custom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_service_url", new TableInfo.Column("vehicle_service_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_dataExpiryTime", new TableInfo.Column("vehicle_dataExpiryTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_running_url", new TableInfo.Column("vehicle_running_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_stopped_url", new TableInfo.Column("vehicle_stopped_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_device_offline_url", new TableInfo.Column("vehicle_device_offline_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_idling_url", new TableInfo.Column("vehicle_idling_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_low_gps_url", new TableInfo.Column("vehicle_low_gps_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("fastag_id", new TableInfo.Column("fastag_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("fastag_toll_name", new TableInfo.Column("fastag_toll_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("fastag_toll_reader_time", new TableInfo.Column("fastag_toll_reader_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL columns such as fastag_toll_amount, orientation and the speed and distance values
        // must stay REAL here and in the CREATE statement, because a type difference fails
        // validation.
        _columnsVehicleData.put("fastag_toll_amount", new TableInfo.Column("fastag_toll_amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("manufacturer_name", new TableInfo.Column("manufacturer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("vehicle_type", new TableInfo.Column("vehicle_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("model_name", new TableInfo.Column("model_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("location_received_ts", new TableInfo.Column("location_received_ts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("orientation", new TableInfo.Column("orientation", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This `state` is TEXT, while notification_events has an INTEGER column of the same name.
        // Each map belongs to one table, so the names do not clash.
        _columnsVehicleData.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("polygon_id", new TableInfo.Column("polygon_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("loc_speed_value", new TableInfo.Column("loc_speed_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("loc_speed_unit", new TableInfo.Column("loc_speed_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("running_time", new TableInfo.Column("running_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("stoppage_time", new TableInfo.Column("stoppage_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("idling_time", new TableInfo.Column("idling_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("dist_value", new TableInfo.Column("dist_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("dist_unit", new TableInfo.Column("dist_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("last_1h_running_time", new TableInfo.Column("last_1h_running_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("last_1h_stoppage_time", new TableInfo.Column("last_1h_stoppage_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("last_1h_idling_time", new TableInfo.Column("last_1h_idling_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("last_1h_dist_value", new TableInfo.Column("last_1h_dist_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("last_1h_dist_unit", new TableInfo.Column("last_1h_dist_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("last_charging_status", new TableInfo.Column("last_charging_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("last_charging_created_at", new TableInfo.Column("last_charging_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("last_charging_value", new TableInfo.Column("last_charging_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("last_discharging_status", new TableInfo.Column("last_discharging_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("last_discharging_created_at", new TableInfo.Column("last_discharging_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicleData.put("last_discharging_value", new TableInfo.Column("last_discharging_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicleData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicleData = new TableInfo("vehicle_data", _columnsVehicleData, _foreignKeysVehicleData, _indicesVehicleData);
        final TableInfo _existingVehicleData = TableInfo.read(db, "vehicle_data");
        if (!_infoVehicleData.equals(_existingVehicleData)) {
          return new RoomOpenHelper.ValidationResult(false, "vehicle_data(com.ixlevio.landing.vehiclefragment.model.VehicleDataModel).\n"
                  + " Expected:\n" + _infoVehicleData + "\n"
                  + " Found:\n" + _existingVehicleData);
        }
        // Reached only when all five tables matched; the null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0a46e0c16cf609021ceeee454c005c15", "0e975eccc519960fa984bee1b305e126");
    // Combines the app context and file name from the configuration with the callback above. With
    // the framework helper, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder's choice of factory decides which
    // helper implementation backs the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // There are no FTS shadow tables or views, so both maps are empty. The tracker watches exactly
  // the five listed tables, and a table left out here would give its queries no change
  // notifications.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_events","permissions_response","alerts_report","in_app_campaign","vehicle_data");
  }

  // Empties every table but keeps the schema and the master row.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running the five deletes in one transaction makes them all-or-nothing: an exception before
      // setTransactionSuccessful rolls all of them back in endTransaction. Their order does not
      // matter, because no table declares foreign keys.
      super.beginTransaction();
      // DELETE does not reset the AUTOINCREMENT counter, so if the last uniqueId was 57 the first
      // event inserted after clearing gets 58.
      _db.execSQL("DELETE FROM `notification_events`");
      _db.execSQL("DELETE FROM `permissions_response`");
      _db.execSQL("DELETE FROM `alerts_report`");
      _db.execSQL("DELETE FROM `in_app_campaign`");
      _db.execSQL("DELETE FROM `vehicle_data`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even when a delete throws, so the connection is not
      // left holding an open transaction.
      super.endTransaction();
      // After the transaction ends, a FULL checkpoint copies pages from the write-ahead log into
      // the main file; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had an
      // outer transaction open. Otherwise it rebuilds the file and frees the space the deletes
      // released.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No automatic migrations are declared, so the spec map is not read and version upgrades depend
  // on migrations or fallback options supplied to the builder.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Returns an empty set because no automatic migration needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. The
  // library checks this map against the converters supplied to the builder during initialisation.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationEventDao.class, NotificationEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionsDao.class, PermissionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlertsDao.class, AlertsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InAppCampaignDao.class, InAppCampaignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehiclesDao.class, VehiclesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read serves every call after the first without taking the
  // lock, and the second null check inside synchronized(this) stops two threads that both saw null
  // from building two instances.
  @Override
  public AlertsDao alertsDao() {
    if (_alertsDao != null) {
      return _alertsDao;
    } else {
      // All five accessors lock this same database object, so simultaneous first calls to
      // different accessors briefly wait for each other.
      synchronized(this) {
        if(_alertsDao == null) {
          _alertsDao = new AlertsDao_Impl(this);
        }
        return _alertsDao;
      }
    }
  }

  // Returns the InAppCampaignDao type and follows the same build-once pattern as the other
  // accessors, storing its instance in _inAppCampaignDao.
  @Override
  public InAppCampaignDao settingsDao() {
    if (_inAppCampaignDao != null) {
      return _inAppCampaignDao;
    } else {
      synchronized(this) {
        if(_inAppCampaignDao == null) {
          _inAppCampaignDao = new InAppCampaignDao_Impl(this);
        }
        return _inAppCampaignDao;
      }
    }
  }

  // Same build-once pattern; the instance is created with this database and kept for the life of
  // the object.
  @Override
  public NotificationEventDao notificationEventDao() {
    if (_notificationEventDao != null) {
      return _notificationEventDao;
    } else {
      synchronized(this) {
        if(_notificationEventDao == null) {
          _notificationEventDao = new NotificationEventDao_Impl(this);
        }
        return _notificationEventDao;
      }
    }
  }

  // Same build-once pattern for the permissions DAO, cached in _permissionsDao.
  @Override
  public PermissionsDao permissionsDao() {
    if (_permissionsDao != null) {
      return _permissionsDao;
    } else {
      synchronized(this) {
        if(_permissionsDao == null) {
          _permissionsDao = new PermissionsDao_Impl(this);
        }
        return _permissionsDao;
      }
    }
  }

  // Same build-once pattern for the vehicles DAO, cached in _vehiclesDao.
  @Override
  public VehiclesDao vehiclesDao() {
    if (_vehiclesDao != null) {
      return _vehiclesDao;
    } else {
      synchronized(this) {
        if(_vehiclesDao == null) {
          _vehiclesDao = new VehiclesDao_Impl(this);
        }
        return _vehiclesDao;
      }
    }
  }
}
