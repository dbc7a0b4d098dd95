/*
 * Sets three fields of com.ixlevio.user.login.LoginOptionsFragment, which is not
 * login.LoginFragment even though the field names match. Its two Lazy<PreferenceStore> setters
 * share one type, so only the method name decides which field receives a store.
 */
package login;

public final class LoginOptionsFragment_MembersInjector {
  private LoginOptionsFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.user.login.LoginOptionsFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectAppPreferenceStore(com.ixlevio.user.login.LoginOptionsFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.appPreferenceStore = value;
  }

  public static void injectPreferenceStore(com.ixlevio.user.login.LoginOptionsFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }
}
