/*
 * Sets the OrderListAdapter's activityNavigator field to the IntentNavigator value passed in.
 */
package app.renewsubscription;

public final class OrderListAdapter_MembersInjector {
  private OrderListAdapter_MembersInjector() {
  }

  public static void injectActivityNavigator(app.renewsubscription.OrderListAdapter instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
