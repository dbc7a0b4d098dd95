package otp;

public final class EnterOtpFragment_MembersInjector {
  private EnterOtpFragment_MembersInjector() {
  }

  public static void injectNavigationEvents(otp.EnterOtpFragment instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.navigationEvents = value;
  }

  public static void injectBackEvents(otp.EnterOtpFragment instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.backEvents = value;
  }

  public static void injectActivityNavigator(otp.EnterOtpFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
