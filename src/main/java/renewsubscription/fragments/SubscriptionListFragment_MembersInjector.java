/*
 * Holds a single static setter that stores an IntentNavigator in SubscriptionListFragment's
 * activityNavigator field; the private constructor allows no instances.
 */
package renewsubscription.fragments;

public final class SubscriptionListFragment_MembersInjector {
  private SubscriptionListFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(renewsubscription.fragments.SubscriptionListFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
