/*
 * Its single @Inject field is set by ReminderListFragment_MembersInjector.injectEventTracker.
 */
package maintenancereminders;

public class ReminderListFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
