/*
 * Writes an EventTracker into ServiceRecordDetailFragment.eventTracker, overwriting any earlier
 * value; the private constructor prevents instances.
 */
package maintenance;

public final class ServiceRecordDetailFragment_MembersInjector {
  private ServiceRecordDetailFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.maintenanceReminders.fragments.ServiceRecordDetailFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
