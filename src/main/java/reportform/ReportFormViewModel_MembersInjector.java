/*
 * Holds five static setters, one for each injected field of ReportFormViewModel. Each assigns its
 * value directly, so the setters can be called in any order, and a later call replaces an earlier
 * value. The private constructor allows no instances.
 */
package reportform;

public final class ReportFormViewModel_MembersInjector {
  private ReportFormViewModel_MembersInjector() {
  }

  /**
   * Stores whichever Context the binding supplies; the shown code does not fix its lifetime.
   */
  public static void injectContext(reportform.ReportFormViewModel instance, android.content.Context value) {
    instance.context = value;
  }

  public static void injectHttpReportRequest(reportform.ReportFormViewModel instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectChartBuilder(reportform.ReportFormViewModel instance, chart.ChartBuilder value) {
    instance.chartBuilder = value;
  }

  public static void injectReportFieldParser(reportform.ReportFormViewModel instance, reportfields.ReportFieldParser value) {
    instance.reportFieldParser = value;
  }

  public static void injectReportUtil(reportform.ReportFormViewModel instance, app.speed.SpeedSettings value) {
    instance.reportUtil = value;
  }
}
