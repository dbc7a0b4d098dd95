/*
 * Holds a reminder repository that reaches it only by field injection.
 */
package reminders;

public class ReminderDetailViewModel {
  @javax.inject.Inject
  public reminderdata.ReminderRepository reminderRepository;

}
