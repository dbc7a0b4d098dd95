/*
 * Static setter that gives an AlertsAdapter its IntentNavigator through the public
 * activityNavigator field.
 */
package alerts.ui;

public final class AlertsAdapter_MembersInjector {
  private AlertsAdapter_MembersInjector() {
  }

  public static void injectActivityNavigator(alerts.ui.AlertsAdapter instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
