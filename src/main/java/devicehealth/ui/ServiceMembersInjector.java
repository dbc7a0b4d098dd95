/*
 * Assigns the given navigator straight to a SectionFieldAdapter's activityNavigator field, without
 * checks.
 */
package devicehealth.ui;

import app.navigation.IntentNavigator;


public final class ServiceMembersInjector {
  public static void injectActivityNavigator(SectionFieldAdapter instance,
      IntentNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
