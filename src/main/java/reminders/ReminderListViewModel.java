/*
 * Holds a reminder repository that reaches it only by field injection.
 */
package reminders;

public class ReminderListViewModel {
  @javax.inject.Inject
  public reminderdata.ReminderRepository reminderRepository;

}
