/*
 * Room data access for the in_app_campaign table: saves campaign display records, reads one by
 * campaign id, and clears the table. Writes run in a transaction that commits only once
 * setTransactionSuccessful is reached, so a throw rolls them back. Reads map the first cursor row
 * into an InAppCampaignDbModel. Each public call first asserts it is not inside a suspending
 * transaction.
 */
package app.campaign;

import java.util.List;
import java.util.Collections;
import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InAppCampaignDao_Impl implements InAppCampaignDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InAppCampaignDbModel> __insertionAdapterOfInAppCampaignDbModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public InAppCampaignDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInAppCampaignDbModel = new EntityInsertionAdapter<InAppCampaignDbModel>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: a row that clashes with a unique or primary key deletes the old row instead
        // of failing, so saving again updates it.
        return "INSERT OR REPLACE INTO `in_app_campaign` (`campaign_id`,`no_of_shown_session`,`last_shown_at`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final InAppCampaignDbModel entity) {
        // A null campaign id binds SQL NULL; the other two columns are bound without a null check.
        if (entity.getCampaignId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getCampaignId());
        }
        statement.bindLong(2, entity.getNoOfShownSession());
        statement.bindLong(3, entity.getLastShownAt());
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM in_app_campaign";
      }
    };
  }

  @Override
  public void insertOrUpdateData(final InAppCampaignDbModel... arg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given models share one transaction, so either every row is saved or, if one insert
      // throws, none is.
      __insertionAdapterOfInAppCampaignDbModel.insert(arg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public InAppCampaignDbModel getDataById(final Long id) {
    // The pooled query has one argument slot and must be released in the finally block so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM in_app_campaign WHERE campaign_id = ?", 1);
    // Comparing with NULL is never true in SQL, so a null id finds no row and the method returns
    // null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name; a missing column throws rather than reading the wrong field.
      final int _cursorIndexOfCampaignId = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_id");
      final int _cursorIndexOfNoOfShownSession = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_shown_session");
      final int _cursorIndexOfLastShownAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_shown_at");
      // No match returns null; if several rows match, only the first is read.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // A NULL campaign_id stays null instead of becoming 0.
      final Integer _tmpCampaignId = _cursor.isNull(_cursorIndexOfCampaignId) ? null : _cursor.getInt(_cursorIndexOfCampaignId);
      return new InAppCampaignDbModel(_tmpCampaignId, _cursor.getInt(_cursorIndexOfNoOfShownSession), _cursor.getLong(_cursorIndexOfLastShownAt));
    } finally {
      // Runs even when reading throws, so the cursor and pooled query are never leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is borrowed here and handed back after the transaction for the
    // next call to reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; on an empty table it changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  // None of this DAO's queries need type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
