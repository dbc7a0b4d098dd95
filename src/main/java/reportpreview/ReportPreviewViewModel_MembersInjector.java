/*
 * Holds three static setters for ReportPreviewViewModel's fields. The SpeedSettings goes into
 * reportUtil and the VehicleMarkerHelper into addressResolver. Each setter assigns directly, and
 * the private constructor allows no instances.
 */
package reportpreview;

public final class ReportPreviewViewModel_MembersInjector {
  private ReportPreviewViewModel_MembersInjector() {
  }

  public static void injectHttpReportRequest(reportpreview.ReportPreviewViewModel instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectReportUtil(reportpreview.ReportPreviewViewModel instance, app.speed.SpeedSettings value) {
    instance.reportUtil = value;
  }

  public static void injectAddressResolver(reportpreview.ReportPreviewViewModel instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }
}
