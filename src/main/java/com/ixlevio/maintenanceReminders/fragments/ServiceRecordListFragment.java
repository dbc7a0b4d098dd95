/*
 * Exposes a public EventTracker field for field injection after construction.
 */
package com.ixlevio.maintenanceReminders.fragments;

public class ServiceRecordListFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
