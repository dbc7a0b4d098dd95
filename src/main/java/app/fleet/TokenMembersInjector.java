/*
 * Supplies a SelectFleetSizeFragment with its navigator and fleet requester; the two static
 * setters each assign one field directly and can run in either order.
 */
package app.fleet;

import app.fleet2.FleetRequester;

import app.navigation.IntentNavigator;


public final class TokenMembersInjector {
  public static void injectActivityNavigator(SelectFleetSizeFragment instance,
      IntentNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  public static void injectFleetRequester(SelectFleetSizeFragment instance,
      FleetRequester fleetRequester) {
    instance.fleetRequester = fleetRequester;
  }
}
