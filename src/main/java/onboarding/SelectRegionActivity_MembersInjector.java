/*
 * Sets two SelectRegionActivity fields: userHttpApiService gets a javax.inject.Provider, so a
 * UserRepository is fetched only when get() is called; the navigator is stored directly.
 */
package onboarding;

public final class SelectRegionActivity_MembersInjector {
  private SelectRegionActivity_MembersInjector() {
  }

  public static void injectUserHttpApiService(com.ixlevio.onboarding.activities.SelectRegionActivity instance, javax.inject.Provider<app.events2.UserRepository> value) {
    instance.userHttpApiService = value;
  }

  public static void injectActivityNavigator(com.ixlevio.onboarding.activities.SelectRegionActivity instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
