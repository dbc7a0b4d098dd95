package preferences;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.storage.DatabaseHelper;

import com.google.gson.Gson;

/**
 * Storage bindings of the network/storage child component: the app's SQLite database and its two
 * preference files.
 */
public final class PreferencesModule {
  public SQLiteDatabase provideDatabase(Context context) {
    return new DatabaseHelper(context, "loco.db", 1).getWritableDatabase();
  }

  /** Cleared on logout. */
  public PreferenceStore providePreferenceStore(Context context, Gson gson) {
    return new PreferenceStore("MyPrefs", context, gson);
  }

  /** Kept across logouts. */
  public PreferenceStore provideAppPreferenceStore(Context context, Gson gson) {
    return new PreferenceStore("MyPrefsForNonDeletingPrefs", context, gson);
  }
}
