/*
 * Static setters for ReportDownloadViewModel's two injected fields; the private constructor blocks
 * instances, and each setter assigns its value as given, without checks.
 */
package newreports;

public final class ReportDownloadViewModel_MembersInjector {
  private ReportDownloadViewModel_MembersInjector() {
  }

  public static void injectNewReportRepository(newreports.ReportDownloadViewModel instance, app.reports.network.ReportRepository value) {
    instance.newReportRepository = value;
  }

  public static void injectMediaRepository(newreports.ReportDownloadViewModel instance, mediadata.MediaRepository value) {
    instance.mediaRepository = value;
  }
}
