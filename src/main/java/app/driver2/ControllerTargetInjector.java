/*
 * Assigns the given IntentNavigator to a DriverCardController's activityNavigator field through
 * one static setter-style call.
 */
package app.driver2;

import app.navigation.IntentNavigator;

public final class ControllerTargetInjector {
    public static void injectTarget(DriverCardController target,
                                    IntentNavigator activityNavigator) {
        target.activityNavigator = activityNavigator;
    }
}
