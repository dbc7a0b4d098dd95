package app.maps;

import app.navigation.IntentNavigator;

import ls.MembersInjector;

public final class ProfileMembersInjector implements MembersInjector<CheckOnMapsDialog> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectProfile(CheckOnMapsDialog instance, IntentNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
