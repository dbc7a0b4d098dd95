/*
 * Holds a single static setter that stores a report repository in ReportFragmentController's
 * httpReportRequest field; no instances can be made.
 */
package reportscontroller;

public final class ReportFragmentController_MembersInjector {
  private ReportFragmentController_MembersInjector() {
  }

  public static void injectHttpReportRequest(com.ixlevio.reports.controller.ReportFragmentController instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }
}
