/*
 * Holds an EventTracker that field injection sets after construction.
 */
package driverprofile;

public class DriverProfileFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
