/*
 * Gets its ScheduledReportRepository through a public field marked @Inject.
 */
package scheduledreportui;

public class ScheduledReportViewModel {
  @javax.inject.Inject
  public scheduledreports.ScheduledReportRepository scheduledReportRepository;

}
