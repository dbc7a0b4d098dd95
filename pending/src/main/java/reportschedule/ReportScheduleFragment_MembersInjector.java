package reportschedule;

public final class ReportScheduleFragment_MembersInjector {
  private ReportScheduleFragment_MembersInjector() {
  }

  public static void injectReportUtil(reports.movement.MovementReportFragment instance, app.speed.SpeedSettings value) {
    instance.reportUtil = value;
  }

  public static void injectAddressResolver(reports.movement.MovementReportFragment instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }
}
