/*
 * Holds three static setters, one for each of ReportDetailViewModel's injected fields: chart
 * builder, report repository and speed settings. Each setter assigns its value directly, and the
 * private constructor allows no instances.
 */
package reportdetail;

public final class ReportDetailViewModel_MembersInjector {
  private ReportDetailViewModel_MembersInjector() {
  }

  public static void injectChartBuilder(reportdetail.ReportDetailViewModel instance, chart.ChartBuilder value) {
    instance.chartBuilder = value;
  }

  public static void injectHttpReportRequest(reportdetail.ReportDetailViewModel instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectReportUtil(reportdetail.ReportDetailViewModel instance, app.speed.SpeedSettings value) {
    instance.reportUtil = value;
  }
}
