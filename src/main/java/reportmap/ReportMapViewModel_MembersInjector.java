/*
 * Holds three static setters for ReportMapViewModel's fields. The VehicleMarkerHelper goes into
 * addressResolver and the SpeedSettings into reportUtil. Each setter assigns directly, and the
 * private constructor allows no instances.
 */
package reportmap;

public final class ReportMapViewModel_MembersInjector {
  private ReportMapViewModel_MembersInjector() {
  }

  public static void injectHttpReportRequest(reportmap.ReportMapViewModel instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectAddressResolver(reportmap.ReportMapViewModel instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }

  public static void injectReportUtil(reportmap.ReportMapViewModel instance, app.speed.SpeedSettings value) {
    instance.reportUtil = value;
  }
}
