/*
 * Produces the PreferenceStore on the "MyPrefsForNonDeletingPrefs" file from a PreferencesModule.
 * Context and Gson are read from their providers on every get(), and the module constructs a new
 * store each time, so nothing is cached here. The static provideAppPreferenceStore does the same
 * with values in hand.
 */
package preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferencesModule_ProvideAppPreferenceStoreFactory implements Factory<preferences.PreferenceStore> {
  private final preferences.PreferencesModule module;

  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public PreferencesModule_ProvideAppPreferenceStoreFactory(preferences.PreferencesModule module, Provider<android.content.Context> contextProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public preferences.PreferenceStore get() {
    return provideAppPreferenceStore(module, contextProvider.get(), gsonProvider.get());
  }

  public static PreferencesModule_ProvideAppPreferenceStoreFactory create(preferences.PreferencesModule module, Provider<android.content.Context> contextProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new PreferencesModule_ProvideAppPreferenceStoreFactory(module, contextProvider, gsonProvider);
  }

  public static preferences.PreferenceStore provideAppPreferenceStore(preferences.PreferencesModule instance, android.content.Context context, com.google.gson.Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferenceStore(context, gson));
  }
}
