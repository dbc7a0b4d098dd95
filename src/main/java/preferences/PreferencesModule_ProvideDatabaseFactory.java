/*
 * Opens the app's SQLite database through a PreferencesModule: each get() reads a Context from its
 * provider and has the module build a new DatabaseHelper on "loco.db" and return its writable
 * database, so no helper is kept between calls. The static provideDatabase does this with a
 * Context in hand.
 */
package preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferencesModule_ProvideDatabaseFactory implements Factory<android.database.sqlite.SQLiteDatabase> {
  private final preferences.PreferencesModule module;

  private final Provider<android.content.Context> contextProvider;

  public PreferencesModule_ProvideDatabaseFactory(preferences.PreferencesModule module, Provider<android.content.Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public android.database.sqlite.SQLiteDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideDatabaseFactory create(preferences.PreferencesModule module, Provider<android.content.Context> contextProvider) {
    return new PreferencesModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static android.database.sqlite.SQLiteDatabase provideDatabase(preferences.PreferencesModule instance, android.content.Context context) {
    // A null database from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
