/*
 * Assigns the given navigator straight to a DeviceSectionAdapter's activityNavigator field,
 * without checks.
 */
package devicehealth.ui;

import app.navigation.IntentNavigator;


public final class ClientMembersInjector {
  public static void injectActivityNavigator(DeviceSectionAdapter instance, IntentNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
