package vehiclealerts;

public final class VehicleAlertFragment_MembersInjector {
  private VehicleAlertFragment_MembersInjector() {
  }

  public static void injectEventTracker(vehiclealerts.VehicleAlertFragment instance, app.navigation.IntentNavigator value) {
    instance.eventTracker = value;
  }
}
