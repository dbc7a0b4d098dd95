package base;

/** base.BaseActivity is app.base.ToolbarActivity; its injected field is activityNavigator. */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static void injectActivityNavigator(app.base.ToolbarActivity instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
