/*
 * Implements AlertsDao over a RoomDatabase using two pieces built once in the constructor. The
 * first is an insertion adapter that writes Alert rows into alerts_report. The second is a shared
 * DELETE statement that empties that table. Both public methods run their statement inside a
 * transaction that is marked successful only after the statement finishes, so a throw rolls the
 * work back. Nullable values go through the three static helpers, which bind SQL NULL in place of
 * a value.
 */
package com.ixlevio.solsaRel.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertsDao_Impl implements AlertsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Alert> __insertionAdapterOfAlert;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public AlertsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlert = new EntityInsertionAdapter<Alert>(__db) {
      @Override
      protected String createQuery() {
        // On a conflict with an existing row's unique key, that row is replaced instead of the
        // insert failing, so writing the same alerts twice does not throw.
        return "INSERT OR REPLACE INTO `alerts_report` (`alert_id`,`alert_name`,`kind`,`latest_alert_epoch`,`sub_category`,`description`,`is_sensor_based`,`is_configurable`,`is_configurations_present`,`alertCount`,`dataExpiryTime`,`primary`,`secondary`,`cta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Alert entity) {
        // Placeholders are 1-based and follow the column order in createQuery. Alert id and data
        // expiry time are bound directly with no null check, while every other column can become
        // NULL.
        statement.bindLong(1, entity.getAlertId());
        bindText(statement, 2, entity.getAlertName());
        bindText(statement, 3, entity.getAlertKind());
        bindLong(statement, 4, entity.getLatestAlertEpoch());
        bindText(statement, 5, entity.getSubCategory());
        bindText(statement, 6, entity.getDescription());
        bindBoolean(statement, 7, entity.isSensorBased());
        bindBoolean(statement, 8, entity.isConfigurable());
        bindBoolean(statement, 9, entity.isConfigurationsPresent());
        // The Integer count is widened to a long, so a count of 3 binds as 3L, and a null count
        // binds NULL.
        bindLong(statement, 10, entity.getAlertCount() == null ? null : entity.getAlertCount().longValue());
        statement.bindLong(11, entity.getDataExpiryTime());
        bindText(statement, 12, entity.getPrimary());
        bindText(statement, 13, entity.getSecondary());
        bindText(statement, 14, entity.getCta());
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM alerts_report";
      }
    };
  }

  private static void bindText(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) statement.bindNull(index); else statement.bindString(index, value);
  }

  private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
    if (value == null) statement.bindNull(index); else statement.bindLong(index, value);
  }

  private static void bindBoolean(SupportSQLiteStatement statement, int index, Boolean value) {
    // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL.
    if (value == null) statement.bindNull(index); else statement.bindLong(index, value ? 1 : 0);
  }

  @Override
  public void insertAllData(final List<Alert> alerts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row throws, none are kept. An
      // empty list commits with nothing written.
      __insertionAdapterOfAlert.insert(alerts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
