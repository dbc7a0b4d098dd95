/*
 * Writes an IntentNavigator into ServiceScheduleListFragment.activityNavigator; the private
 * constructor leaves only the static setter.
 */
package maintenance;

public final class ServiceScheduleListFragment_MembersInjector {
  private ServiceScheduleListFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.maintenanceReminders.fragments.ServiceScheduleListFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
