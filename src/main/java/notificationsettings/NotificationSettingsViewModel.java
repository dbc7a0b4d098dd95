/*
 * Holds the notification settings and alerts repositories, both set by field injection.
 */
package notificationsettings;

public class NotificationSettingsViewModel {
  @javax.inject.Inject
  public notificationsettings.NotificationSettingsRepository notificationSettingsRepository;

  @javax.inject.Inject
  public alertsdata.AlertsRepository alertRepository;

}
