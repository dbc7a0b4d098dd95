package deviceintro;

public final class DeviceIntroFragment_MembersInjector {
  private DeviceIntroFragment_MembersInjector() {
  }

  public static void injectEventTracker(deviceintro.DeviceIntroFragment instance, app.navigation.IntentNavigator value) {
    instance.eventTracker = value;
  }
}
