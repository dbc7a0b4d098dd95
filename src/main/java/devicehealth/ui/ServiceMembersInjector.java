package devicehealth.ui;

import app.navigation.IntentNavigator;

import ls.MembersInjector;

public final class ServiceMembersInjector implements MembersInjector<SectionFieldAdapter> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectService(SectionFieldAdapter instance,
      IntentNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
