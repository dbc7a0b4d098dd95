/*
 * Assigns the reportsRepository field of a report.viewmodel.RecentGeneratedReportsViewModel
 * directly, without checking the value.
 */
package newreports;

public final class ReportHistoryViewModel_MembersInjector {
  private ReportHistoryViewModel_MembersInjector() {
  }

  public static void injectReportsRepository(report.viewmodel.RecentGeneratedReportsViewModel instance, app.reports.network.ReportRepository value) {
    instance.reportsRepository = value;
  }
}
