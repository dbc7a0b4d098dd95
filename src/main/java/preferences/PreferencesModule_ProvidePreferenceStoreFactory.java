/*
 * Produces the PreferenceStore on the "MyPrefs" file from a PreferencesModule. On each get() it
 * reads Context and Gson from their providers and lets the module construct a fresh store, so no
 * instance is kept here. The static providePreferenceStore takes the same path with values already
 * in hand, and create only wraps the constructor.
 */
package preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PreferencesModule_ProvidePreferenceStoreFactory implements Factory<preferences.PreferenceStore> {
  private final preferences.PreferencesModule module;

  private final Provider<android.content.Context> contextProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public PreferencesModule_ProvidePreferenceStoreFactory(preferences.PreferencesModule module, Provider<android.content.Context> contextProvider, Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public preferences.PreferenceStore get() {
    return providePreferenceStore(module, contextProvider.get(), gsonProvider.get());
  }

  public static PreferencesModule_ProvidePreferenceStoreFactory create(preferences.PreferencesModule module, Provider<android.content.Context> contextProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new PreferencesModule_ProvidePreferenceStoreFactory(module, contextProvider, gsonProvider);
  }

  public static preferences.PreferenceStore providePreferenceStore(preferences.PreferencesModule instance, android.content.Context context, com.google.gson.Gson gson) {
    // Throws a NullPointerException instead of handing back a null store from the module.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceStore(context, gson));
  }
}
