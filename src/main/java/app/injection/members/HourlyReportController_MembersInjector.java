package app.injection.members;

public final class HourlyReportController_MembersInjector {
  private HourlyReportController_MembersInjector() {
  }

  public static void injectHttpReportRequest(app.injection.members.HourlyReportController instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectTracker(app.injection.members.HourlyReportController instance, app.speed.SpeedSettings value) {
    instance.tracker = value;
  }

  public static void injectMapUtils(app.injection.members.HourlyReportController instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }
}
