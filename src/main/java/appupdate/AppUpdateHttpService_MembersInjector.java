/*
 * Static setters that write an AppUpdateHttpService's dependencies into its fields: the two API
 * clients and the user util directly, the preference store and navigator as Providers.
 */
package appupdate;

public final class AppUpdateHttpService_MembersInjector {
  private AppUpdateHttpService_MembersInjector() {
  }

  public static void injectHttpApiService(appupdate.AppUpdateHttpService instance, api.ApiService value) {
    instance.httpApiService = value;
  }

  public static void injectUnAuthHttpApiService(appupdate.AppUpdateHttpService instance, api.AccountApi value) {
    instance.unAuthHttpApiService = value;
  }

  /**
   * A Provider is stored rather than the store, so the service obtains it through get() each time
   * it needs it, and whether that returns the same instance depends on how it is bound.
   */
  public static void injectSharedNonDeletingPref(appupdate.AppUpdateHttpService instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedNonDeletingPref = value;
  }

  public static void injectActivityNavigator(appupdate.AppUpdateHttpService instance, javax.inject.Provider<app.navigation.IntentNavigator> value) {
    instance.activityNavigator = value;
  }

  public static void injectUserUtil(appupdate.AppUpdateHttpService instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }
}
