/*
 * Checks that DatabaseHelper keeps its rows when reopened with the same file name and version, and
 * drops them when the version goes up. Robolectric supplies the SQLite behind it. Each helper is
 * closed before the next one opens the same file.
 */
package app.storage

import android.app.Application
import android.content.ContentValues
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application keeps the app's own startup out of the test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseHelperTest {

    /**
     * use closes the cursor, and moveToFirst places it on the single COUNT row.
     */
    private fun rows(helper: DatabaseHelper, table: String) =
        helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun keepsCachedResponsesUntilTheSchemaVersionRises() {
        val context = RuntimeEnvironment.getApplication()
        val v1 = DatabaseHelper(context, "cache.db", 1)
        // Opening the writable database at version 1 creates the tables before this insert.
        v1.writableDatabase.insert("api_response", null, ContentValues().apply {
            put("type_id", 7); put("data", "{\"a\":1}")
        })
        v1.writableDatabase.insert("miscellaneous", null, ContentValues().apply { put("id", "x"); put("type_id", 2) })
        v1.close()

        // Same name and version, so neither a create nor an upgrade runs and the cached row
        // survives.
        val again = DatabaseHelper(context, "cache.db", 1)
        assertEquals(1, rows(again, "api_response"))
        again.readableDatabase.rawQuery("SELECT data FROM api_response WHERE type_id = ?", arrayOf("7")).use {
            it.moveToFirst(); assertEquals("{\"a\":1}", it.getString(0))
        }
        again.close()

        // An upgrade drops and recreates both tables: the cache starts empty.
        val v2 = DatabaseHelper(context, "cache.db", 2)
        // Both tables come back empty after the move from 1 to 2.
        assertEquals(0, rows(v2, "api_response"))
        assertEquals(0, rows(v2, "miscellaneous"))
        v2.close()
    }
}
