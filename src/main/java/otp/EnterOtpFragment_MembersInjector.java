/*
 * Sets three EnterOtpFragment fields. sharedPref and sharedPrefDeleting both take a Provider of
 * the same PreferenceStore type, so only the method name tells them apart; the navigator is
 * assigned directly.
 */
package otp;

public final class EnterOtpFragment_MembersInjector {
  private EnterOtpFragment_MembersInjector() {
  }

  public static void injectSharedPref(otp.EnterOtpFragment instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  public static void injectSharedPrefDeleting(otp.EnterOtpFragment instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPrefDeleting = value;
  }

  public static void injectActivityNavigator(otp.EnterOtpFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
