/*
 * Holds app-wide dependencies as injected public fields; the event tracker and preference store
 * are dagger.Lazy, so each is created on its first get() and reused afterwards.
 */
package appstate;

public class AppInitializer {
  @javax.inject.Inject
  public dagger.Lazy<analytics.EventTracker> eventTracker;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> appPreferenceStore;

  @javax.inject.Inject
  public api.AccountApi alternateApiService;

  @javax.inject.Inject
  public api.ApiService apiService;

  @javax.inject.Inject
  public app.common.UserUtil sessionManager;

}
