/*
 * Sets two fields of com.ixlevio.user.login.OtpLoginFragment: an EventTracker, and a
 * PreferenceStore behind dagger.Lazy that is built only on its first get().
 */
package login;

public final class OtpLoginFragment_MembersInjector {
  private OtpLoginFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.user.login.OtpLoginFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectAppPreferenceStore(com.ixlevio.user.login.OtpLoginFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.appPreferenceStore = value;
  }
}
