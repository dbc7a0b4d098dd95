/*
 * Writes an IntentNavigator into a SubscriptionFragment's activityNavigator field; nothing else
 * runs.
 */
package alerts.ui2;

public final class SubscriptionFragment_MembersInjector {
  private SubscriptionFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(alerts.ui2.SubscriptionFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
