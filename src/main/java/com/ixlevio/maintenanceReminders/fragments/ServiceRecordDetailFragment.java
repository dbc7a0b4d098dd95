/*
 * Exposes a public EventTracker field for field injection after construction.
 */
package com.ixlevio.maintenanceReminders.fragments;

public class ServiceRecordDetailFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
