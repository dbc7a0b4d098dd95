/*
 * Writes an IntentNavigator into ServiceScheduleDetailFragment.activityNavigator, overwriting any
 * earlier value; the private constructor prevents instances.
 */
package maintenance;

public final class ServiceScheduleDetailFragment_MembersInjector {
  private ServiceScheduleDetailFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.maintenanceReminders.fragments.ServiceScheduleDetailFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
