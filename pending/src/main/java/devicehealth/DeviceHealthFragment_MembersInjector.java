package devicehealth;

public final class DeviceHealthFragment_MembersInjector {
  private DeviceHealthFragment_MembersInjector() {
  }

  public static void injectEventTracker(devicehealth.ui.DeviceSectionAdapter instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
