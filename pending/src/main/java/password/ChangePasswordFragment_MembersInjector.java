package password;

public final class ChangePasswordFragment_MembersInjector {
  private ChangePasswordFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.user.resetPassword.ChangePasswordFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
