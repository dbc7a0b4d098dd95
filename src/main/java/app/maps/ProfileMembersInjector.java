/*
 * Assigns the given navigator directly to a CheckOnMapsDialog's activityNavigator field, without
 * checks.
 */
package app.maps;

import app.navigation.IntentNavigator;


public final class ProfileMembersInjector {
  public static void injectActivityNavigator(CheckOnMapsDialog instance, IntentNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
