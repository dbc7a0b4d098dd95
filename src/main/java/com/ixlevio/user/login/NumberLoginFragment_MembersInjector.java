/*
 * Assigns a NumberLoginFragment's injected fields: an IntentNavigator and a Provider of
 * PreferenceStore, from which the fragment can obtain the store through get() when needed.
 */
package com.ixlevio.user.login;

public final class NumberLoginFragment_MembersInjector {
  private NumberLoginFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.user.login.NumberLoginFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectSharedPrefNonDeleting(com.ixlevio.user.login.NumberLoginFragment instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPrefNonDeleting = value;
  }
}
