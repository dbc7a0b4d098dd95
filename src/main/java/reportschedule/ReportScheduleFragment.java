/*
 * Holds speed settings and a VehicleMarkerHelper, both set by field injection.
 */
package reportschedule;

public class ReportScheduleFragment {
  @javax.inject.Inject
  public app.speed.SpeedSettings reportUtil;

  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

}
