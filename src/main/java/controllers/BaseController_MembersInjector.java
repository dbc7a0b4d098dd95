package controllers;

public final class BaseController_MembersInjector {
  private BaseController_MembersInjector() {
  }

  public static void injectContext(mapstatus.MapStatusController instance, android.content.Context value) {
    instance.context = value;
  }
}
