/*
 * Static setters that write a ReportRepository, SpeedSettings and a VehicleMarkerHelper straight
 * onto a HourlyReportController's fields; the only constructor is private, so the class is never
 * instantiated.
 */
package app.injection.members;

public final class HourlyReportController_MembersInjector {
  private HourlyReportController_MembersInjector() {
  }

  public static void injectHttpReportRequest(app.injection.members.HourlyReportController instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectSpeedSettings(app.injection.members.HourlyReportController instance, app.speed.SpeedSettings value) {
    instance.speedSettings = value;
  }

  /**
   * The field named mapUtils receives a VehicleMarkerHelper.
   */
  public static void injectMapUtils(app.injection.members.HourlyReportController instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }
}
