package base;

public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static void injectEventTracker(base.BaseActivity instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
