package base;

public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static void injectEventTracker(base.BaseActivity instance, app.navigation.IntentNavigator value) {
    instance.eventTracker = value;
  }
}
