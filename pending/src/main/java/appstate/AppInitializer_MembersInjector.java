package appstate;

public final class AppInitializer_MembersInjector {
  private AppInitializer_MembersInjector() {
  }

  public static void injectEventTracker(appupdate.AppUpdateHttpService instance, dagger.Lazy<app.navigation.IntentNavigator> value) {
    instance.activityNavigator = value;
  }

  public static void injectAppPreferenceStore(appupdate.AppUpdateHttpService instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedNonDeletingPref = value;
  }

  public static void injectAlternateApiService(appupdate.AppUpdateHttpService instance, api.AccountApi value) {
    instance.unAuthHttpApiService = value;
  }

  public static void injectApiService(appupdate.AppUpdateHttpService instance, api.ApiService value) {
    instance.httpApiService = value;
  }

  public static void injectSessionManager(appupdate.AppUpdateHttpService instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }
}
