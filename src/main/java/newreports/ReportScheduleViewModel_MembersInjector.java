/*
 * Assigns the reportRepository field of a report.viewmodel.ReportEmailViewModel through a static
 * method; the private constructor prevents instantiation.
 */
package newreports;

public final class ReportScheduleViewModel_MembersInjector {
  private ReportScheduleViewModel_MembersInjector() {
  }

  public static void injectReportRepository(report.viewmodel.ReportEmailViewModel instance, app.reports.network.ReportRepository value) {
    instance.reportRepository = value;
  }
}
