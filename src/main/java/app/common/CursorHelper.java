/*
 * Runs a callback once for each row of a cursor and then closes the cursor; a null cursor is
 * ignored.
 */
package app.common;

import android.database.Cursor;

import callback.ResponseCallback;

public class CursorHelper {
  public void forEachRow(Cursor c, final ResponseCallback<Cursor> callback) {
    if (c == null)
      return;
    try {
      if (c.getCount() > 0 && c.moveToFirst()) {
        do {
          // An exception thrown by the callback is dropped, so iteration continues with the next
          // row.
          try {
            callback.onResponse(c);
          }
          catch (Exception e) {
          }
        } while (c.moveToNext());
      }

      c.close();
    }
    catch (Exception oops) {
      // The cursor is still closed when moving or counting rows throws.
      c.close();
    }
  }
}
