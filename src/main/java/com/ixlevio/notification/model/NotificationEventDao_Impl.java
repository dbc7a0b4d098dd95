/*
 * Room implementation of NotificationEventDao over the notification_events table. insertAll writes
 * events in one transaction, deleteAll empties the table, and getAll reads every row back into
 * NotificationEvent objects. The insert adapter and the delete statement are built once in the
 * constructor and reused by every call. Each method calls assertNotSuspendingTransaction before
 * touching the database.
 */
package com.ixlevio.notification.model;

import java.util.Collections;
import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationEventDao_Impl implements NotificationEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationEvent> __insertionAdapterOfNotificationEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationEventDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEvent = new EntityInsertionAdapter<NotificationEvent>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL in place of a uniqueId of 0 (0 -> NULL, 7 -> 7). With OR
        // REPLACE, a row that clashes on a unique key replaces the stored one instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `notification_events` (`id`,`state`,`failure_reason`,`ts`,`uniqueId`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final NotificationEvent entity) {
        // Indices follow the column list of the query: id, state, failure_reason, ts, uniqueId. A
        // null state or failure_reason is bound as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getState() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getState());
        }
        if (entity.getFailure_reason() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFailure_reason());
        }
        // ts and uniqueId are bound as plain longs, never NULL from here; the query itself turns a
        // uniqueId of 0 into NULL.
        statement.bindLong(4, entity.getTs());
        statement.bindLong(5, entity.getUniqueId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM notification_events";
      }
    };
  }

  @Override
  public void insertAll(final NotificationEvent... events) {
    // The whole batch commits together, so a failure on one event rolls back every event of the
    // call. An empty varargs array commits with no change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, after endTransaction, so it returns for reuse
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NotificationEvent> getAll() {
    // The query takes no bind arguments. The pooled query object is released in finally, together
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notification_events", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, so the column order of SELECT * doesn't matter. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failure_reason");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      // An empty table gives an empty list, never null.
      final List<NotificationEvent> _result = new ArrayList<NotificationEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpState = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getInt(_cursorIndexOfState);
        final String _tmpFailureReason = _cursor.isNull(_cursorIndexOfFailureReason) ? null : _cursor.getString(_cursorIndexOfFailureReason);
        // The constructor takes id, state and failure_reason. ts and uniqueId are set after it, so
        // the stored values replace whatever the constructor gave them.
        final NotificationEvent _item = new NotificationEvent(_cursor.getInt(_cursorIndexOfId), _tmpState, _tmpFailureReason);
        _item.setTs(_cursor.getLong(_cursorIndexOfTs));
        _item.setUniqueId(_cursor.getInt(_cursorIndexOfUniqueId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
