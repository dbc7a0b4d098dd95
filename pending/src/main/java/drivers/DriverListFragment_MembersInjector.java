package drivers;

public final class DriverListFragment_MembersInjector {
  private DriverListFragment_MembersInjector() {
  }

  public static void injectEventTracker(drivers.DriversFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
