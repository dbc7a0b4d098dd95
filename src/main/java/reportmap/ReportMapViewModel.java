/*
 * Holds a report repository, a VehicleMarkerHelper and speed settings, all set by field injection.
 */
package reportmap;

public class ReportMapViewModel {
  @javax.inject.Inject
  public app.reports3.ReportRepository httpReportRequest;

  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

  @javax.inject.Inject
  public app.speed.SpeedSettings reportUtil;

}
