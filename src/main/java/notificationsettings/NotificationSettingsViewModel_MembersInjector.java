/*
 * Static setters for NotificationSettingsViewModel's two injected repositories; each writes its
 * argument straight into the public field, so call order does not matter and a repeated call
 * overwrites the earlier value.
 */
package notificationsettings;

public final class NotificationSettingsViewModel_MembersInjector {
  private NotificationSettingsViewModel_MembersInjector() {
  }

  public static void injectNotificationSettingsRepository(notificationsettings.NotificationSettingsViewModel instance, notificationsettings.NotificationSettingsRepository value) {
    instance.notificationSettingsRepository = value;
  }

  public static void injectAlertRepository(notificationsettings.NotificationSettingsViewModel instance, alertsdata.AlertsRepository value) {
    instance.alertRepository = value;
  }
}
