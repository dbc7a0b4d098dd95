/*
 * Stores a ReportRepository into the reportRepository field of the service instance passed in,
 * with no null check.
 */
package newreportservice;

public final class ReportDownloadService_MembersInjector {
  private ReportDownloadService_MembersInjector() {
  }

  public static void injectReportRepository(com.ixlevio.newReports.service.ReportDownloadService instance, app.reports.network.ReportRepository value) {
    instance.reportRepository = value;
  }
}
