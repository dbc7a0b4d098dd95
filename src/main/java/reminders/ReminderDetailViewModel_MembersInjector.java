/*
 * Holds a single static setter that stores a reminder repository in ReminderDetailViewModel's
 * public field; the private constructor allows no instances.
 */
package reminders;

public final class ReminderDetailViewModel_MembersInjector {
  private ReminderDetailViewModel_MembersInjector() {
  }

  public static void injectReminderRepository(reminders.ReminderDetailViewModel instance, reminderdata.ReminderRepository value) {
    instance.reminderRepository = value;
  }
}
