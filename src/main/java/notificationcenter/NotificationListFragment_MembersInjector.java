/*
 * Sets NotificationListFragment.eventTracker from a static method that only assigns, with no
 * checks.
 */
package notificationcenter;

public final class NotificationListFragment_MembersInjector {
  private NotificationListFragment_MembersInjector() {
  }

  public static void injectEventTracker(notificationcenter.NotificationListFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
