/*
 * Opens a SQLite database by name and version and defines a schema of two tables, miscellaneous
 * and api_response. Each table has an autoincrement _id, text data, and created and updated time
 * columns.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context ctx, String dbName, int version) {
        // A null cursor factory makes queries use the default cursor.
        super(ctx, dbName, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTables(sqLiteDatabase);
    }

    private void createTables(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS miscellaneous (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT,type_id INTEGER,data TEXT,createdTime TEXT,lastUpdatedTime TEXT )");

        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS api_response (_id INTEGER PRIMARY KEY AUTOINCREMENT,type_id INTEGER,data TEXT,createdTime TEXT,lastUpdatedTime TEXT )");

    }

    /**
     * Any version rise drops both tables and recreates them empty, so stored rows do not survive
     * an upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        dropTables(sqLiteDatabase);
        createTables(sqLiteDatabase);
    }

    private void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS miscellaneous");
        db.execSQL("DROP TABLE IF EXISTS api_response");
    }

}
