/*
 * Supplies a TellatorInfoViewModel with a lazily wrapped preference store and a navigator; each
 * static setter assigns one field directly, in either order.
 */
package tellator.info;

import app.navigation.IntentNavigator;

import dagger.Lazy;

import preferences.PreferenceStore;

public final class SourceMembersInjector {
  public static void injectSharedPref(TellatorInfoViewModel instance,
      Lazy<PreferenceStore> sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectActivityNavigator(TellatorInfoViewModel instance, IntentNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
