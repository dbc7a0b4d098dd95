/*
 * Carries one injected EventTracker field, which stays null until injection sets it.
 */
package notificationcenter;

public class NotificationListFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
