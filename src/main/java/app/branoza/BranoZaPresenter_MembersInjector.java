/*
 * Static setters that write speed settings, a report repository and a chart builder into an
 * existing BranoZaPresenter's fields; each only assigns, so call order is free.
 */
package app.branoza;

public final class BranoZaPresenter_MembersInjector {
  private BranoZaPresenter_MembersInjector() {
  }

  public static void injectReportUtil(app.branoza.BranoZaPresenter instance, app.speed.SpeedSettings value) {
    instance.reportUtil = value;
  }

  public static void injectHttpReportRequest(app.branoza.BranoZaPresenter instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectChartBuilder(app.branoza.BranoZaPresenter instance, chart.ChartBuilder value) {
    instance.chartBuilder = value;
  }
}
