package devicehealth.ui;

import app.navigation.IntentNavigator;

import ls.MembersInjector;

public final class ClientMembersInjector implements MembersInjector<DeviceSectionAdapter> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectClient(DeviceSectionAdapter instance, IntentNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
