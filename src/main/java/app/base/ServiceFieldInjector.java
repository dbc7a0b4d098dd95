package app.base;

import app.navigation.IntentNavigator;

/**
 * Sets the navigator field on a ToolbarActivity directly; the field must stay visible to this
 * package.
 */
public final class ServiceFieldInjector {

    public static void injectField(ToolbarActivity instance, IntentNavigator field) {
        instance.activityNavigator = field;
    }

}
