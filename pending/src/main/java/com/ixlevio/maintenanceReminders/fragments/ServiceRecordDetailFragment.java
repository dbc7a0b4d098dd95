package com.ixlevio.maintenanceReminders.fragments;

public class ServiceRecordDetailFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
