/*
 * Holds a single static setter that stores a reminder repository in ReminderListViewModel's public
 * field; the private constructor allows no instances.
 */
package reminders;

public final class ReminderListViewModel_MembersInjector {
  private ReminderListViewModel_MembersInjector() {
  }

  public static void injectReminderRepository(reminders.ReminderListViewModel instance, reminderdata.ReminderRepository value) {
    instance.reminderRepository = value;
  }
}
