/*
 * Holds the event tracker and dashboard HTTP service as injected public fields.
 */
package assignments;

public class VehicleAssignmentFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

  @javax.inject.Inject
  public dashboard.http.DashboardHttpService userRepository;

}
