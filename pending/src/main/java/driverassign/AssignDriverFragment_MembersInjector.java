package driverassign;

public final class AssignDriverFragment_MembersInjector {
  private AssignDriverFragment_MembersInjector() {
  }

  public static void injectEventTracker(driver.select.DriverNameListFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
