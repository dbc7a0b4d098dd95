package syletia;

public final class AddVehicleDeviceFragment_MembersInjector {
  private AddVehicleDeviceFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.syleTia.fragment.AddVehicleDeviceFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
