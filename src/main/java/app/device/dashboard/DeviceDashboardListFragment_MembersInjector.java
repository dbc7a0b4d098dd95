/*
 * Static setter that writes a supplied IntentNavigator into a DeviceDashboardListFragment's
 * activityNavigator field; the class holds no state.
 */
package app.device.dashboard;

public final class DeviceDashboardListFragment_MembersInjector {
  private DeviceDashboardListFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(app.device.dashboard.DeviceDashboardListFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
