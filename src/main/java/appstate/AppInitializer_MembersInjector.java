/*
 * Static setters that write each injected dependency into the matching public field of an
 * AppInitializer. The tracker and preference store arrive as dagger.Lazy wrappers, so calling
 * these setters does not create those objects.
 */
package appstate;

public final class AppInitializer_MembersInjector {
  private AppInitializer_MembersInjector() {
  }

  /**
   * Only the Lazy wrapper is stored; the tracker itself is built on the first get().
   */
  public static void injectEventTracker(appstate.AppInitializer instance, dagger.Lazy<analytics.EventTracker> value) {
    instance.eventTracker = value;
  }

  public static void injectAppPreferenceStore(appstate.AppInitializer instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.appPreferenceStore = value;
  }

  public static void injectAlternateApiService(appstate.AppInitializer instance, api.AccountApi value) {
    instance.alternateApiService = value;
  }

  public static void injectApiService(appstate.AppInitializer instance, api.ApiService value) {
    instance.apiService = value;
  }

  public static void injectSessionManager(appstate.AppInitializer instance, app.common.UserUtil value) {
    instance.sessionManager = value;
  }
}
