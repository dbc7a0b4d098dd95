/*
 * Static setters for a NotificationCentreViewModel: a NotificationRepository, and an
 * AlertsRepository written to the field named subscriptionRepository. Each setter only assigns, so
 * the order between them does not matter.
 */
package app.notifications2;

public final class NotificationCentreViewModel_MembersInjector {
  private NotificationCentreViewModel_MembersInjector() {
  }

  public static void injectNotificationsRepository(app.notifications2.NotificationCentreViewModel instance, app.notifications2.NotificationRepository value) {
    instance.notificationsRepository = value;
  }

  public static void injectSubscriptionRepository(app.notifications2.NotificationCentreViewModel instance, alertsdata.AlertsRepository value) {
    instance.subscriptionRepository = value;
  }
}
