/*
 * Dagger field injection for RenewSubscriptionFragment: assigns the given IntentNavigator to its
 * activityNavigator field, with no checks.
 */
package com.ixlevio.renewSubscription.fragments;

public final class RenewSubscriptionFragment_MembersInjector {
  private RenewSubscriptionFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.renewSubscription.fragments.RenewSubscriptionFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
