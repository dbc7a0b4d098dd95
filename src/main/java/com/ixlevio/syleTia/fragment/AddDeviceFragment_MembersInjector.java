/*
 * Assigns the IntentNavigator field of an AddDeviceFragment instance through a static method.
 */
package com.ixlevio.syleTia.fragment;

public final class AddDeviceFragment_MembersInjector {
  private AddDeviceFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.syleTia.fragment.AddDeviceFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
