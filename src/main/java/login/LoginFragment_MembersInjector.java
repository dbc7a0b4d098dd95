/*
 * Sets LoginFragment's three fields. preferenceStore and appPreferenceStore have the same type,
 * Lazy<PreferenceStore>, so swapping the arguments of the two setters still compiles; only the
 * method names keep them apart.
 */
package login;

public final class LoginFragment_MembersInjector {
  private LoginFragment_MembersInjector() {
  }

  public static void injectEventTracker(login.LoginFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectPreferenceStore(login.LoginFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }

  public static void injectAppPreferenceStore(login.LoginFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.appPreferenceStore = value;
  }
}
