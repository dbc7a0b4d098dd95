package maintenance;

public final class ServiceRecordListFragment_MembersInjector {
  private ServiceRecordListFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
