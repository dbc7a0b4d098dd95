/*
 * Fills the four dependency fields of a ProfileFragment, with one static method per field. The
 * preference store arrives as a Provider, so the fragment gets it through get() when it needs it
 * rather than when it is injected.
 */
package app.profile;

public final class ProfileFragment_MembersInjector {
  private ProfileFragment_MembersInjector() {
  }

  public static void injectSharedPref(app.profile.ProfileFragment instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  public static void injectUserRepository(app.profile.ProfileFragment instance, app.events2.UserRepository value) {
    instance.userRepository = value;
  }

  public static void injectUserUtil(app.profile.ProfileFragment instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }

  public static void injectActivityNavigator(app.profile.ProfileFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
