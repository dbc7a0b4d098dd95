package app.driver2;

import app.injection.MembersInjector;
import app.navigation.IntentNavigator;

/**
 * Sets the navigator dependency on a DriverCardController by assigning its field directly.
 */
public final class ControllerTargetInjector implements MembersInjector<DriverCardController> {
    public static void injectTarget(DriverCardController target,
                                    IntentNavigator activityNavigator) {
        target.activityNavigator = activityNavigator;
    }
}
