package common;

public final class SessionHelper_MembersInjector {
  private SessionHelper_MembersInjector() {
  }

  public static void injectSessionManager(app.common.DeviceUtils instance, app.common.UserUtil value) {
    instance.store = value;
  }
}
