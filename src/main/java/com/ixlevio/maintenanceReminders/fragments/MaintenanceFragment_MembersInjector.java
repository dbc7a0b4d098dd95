/*
 * Sets MaintenanceFragment's activityNavigator field directly through a static method; the private
 * constructor keeps this class from being instantiated.
 */
package com.ixlevio.maintenanceReminders.fragments;

public final class MaintenanceFragment_MembersInjector {
  private MaintenanceFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.maintenanceReminders.fragments.MaintenanceFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
