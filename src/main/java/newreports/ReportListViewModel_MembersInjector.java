/*
 * Writes a ReportRepository straight into a report.viewmodel.ReportListViewModel's
 * reportRepository field; the private constructor prevents instances.
 */
package newreports;

public final class ReportListViewModel_MembersInjector {
  private ReportListViewModel_MembersInjector() {
  }

  public static void injectReportRepository(report.viewmodel.ReportListViewModel instance, app.reports.network.ReportRepository value) {
    instance.reportRepository = value;
  }
}
