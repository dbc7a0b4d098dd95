/*
 * Holds report and media repositories, set by field injection after construction.
 */
package newreports;

public class ReportDownloadViewModel {
  @javax.inject.Inject
  public app.reports.network.ReportRepository newReportRepository;

  @javax.inject.Inject
  public mediadata.MediaRepository mediaRepository;

}
