/*
 * Holds a report repository, speed settings and a VehicleMarkerHelper, all set by field injection.
 */
package reportpreview;

public class ReportPreviewViewModel {
  @javax.inject.Inject
  public app.reports3.ReportRepository httpReportRequest;

  @javax.inject.Inject
  public app.speed.SpeedSettings reportUtil;

  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

}
