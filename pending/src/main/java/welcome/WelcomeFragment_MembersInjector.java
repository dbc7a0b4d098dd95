package welcome;

public final class WelcomeFragment_MembersInjector {
  private WelcomeFragment_MembersInjector() {
  }

  public static void injectEventTracker(welcome.WelcomeFragment instance, app.navigation.IntentNavigator value) {
    instance.eventTracker = value;
  }
}
