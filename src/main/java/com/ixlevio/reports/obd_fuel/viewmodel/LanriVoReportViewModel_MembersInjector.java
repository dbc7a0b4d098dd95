/*
 * Dagger field setters for LanriVoReportViewModel: each method assigns one public field,
 * httpReportRequest or reportUtil, on the given instance. The two setters are independent and can
 * run in either order.
 */
package com.ixlevio.reports.obd_fuel.viewmodel;

public final class LanriVoReportViewModel_MembersInjector {
  private LanriVoReportViewModel_MembersInjector() {
  }

  public static void injectHttpReportRequest(com.ixlevio.reports.obd_fuel.viewmodel.LanriVoReportViewModel instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectReportUtil(com.ixlevio.reports.obd_fuel.viewmodel.LanriVoReportViewModel instance, app.speed.SpeedSettings value) {
    instance.reportUtil = value;
  }
}
