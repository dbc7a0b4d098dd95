/*
 * Static helper that writes a ScheduledReportRepository into a ScheduledReportViewModel; its
 * private constructor blocks instantiation.
 */
package scheduledreportui;

public final class ScheduledReportViewModel_MembersInjector {
  private ScheduledReportViewModel_MembersInjector() {
  }

  public static void injectScheduledReportRepository(scheduledreportui.ScheduledReportViewModel instance, scheduledreports.ScheduledReportRepository value) {
    instance.scheduledReportRepository = value;
  }
}
