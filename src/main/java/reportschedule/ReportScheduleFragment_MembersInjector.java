/*
 * Holds two static setters that store SpeedSettings in reportUtil and a VehicleMarkerHelper in
 * addressResolver on ReportScheduleFragment; no instances can be made.
 */
package reportschedule;

public final class ReportScheduleFragment_MembersInjector {
  private ReportScheduleFragment_MembersInjector() {
  }

  public static void injectReportUtil(reportschedule.ReportScheduleFragment instance, app.speed.SpeedSettings value) {
    instance.reportUtil = value;
  }

  public static void injectAddressResolver(reportschedule.ReportScheduleFragment instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }
}
