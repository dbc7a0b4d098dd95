/*
 * Writes an EventTracker into ReminderListFragment.eventTracker; the private constructor prevents
 * instances.
 */
package maintenancereminders;

public final class ReminderListFragment_MembersInjector {
  private ReminderListFragment_MembersInjector() {
  }

  public static void injectEventTracker(maintenancereminders.ReminderListFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
