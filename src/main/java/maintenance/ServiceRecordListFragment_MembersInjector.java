/*
 * Writes an EventTracker into ServiceRecordListFragment.eventTracker; the class itself cannot be
 * instantiated.
 */
package maintenance;

public final class ServiceRecordListFragment_MembersInjector {
  private ServiceRecordListFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.maintenanceReminders.fragments.ServiceRecordListFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
