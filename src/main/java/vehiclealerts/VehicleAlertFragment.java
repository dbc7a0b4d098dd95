/*
 * Declares one public field that members injection fills in after the fragment is built.
 */
package vehiclealerts;

public class VehicleAlertFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
