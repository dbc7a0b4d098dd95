/*
 * Holds three static setters that store a chart builder, an InputReportGrouper and a report
 * repository in InputReportFragmentController's fields. Note that the grouper goes into the field
 * named inputReportUtil. The private constructor allows no instances.
 */
package reportinput;

public final class InputReportFragmentController_MembersInjector {
  private InputReportFragmentController_MembersInjector() {
  }

  public static void injectChartsBuilder(com.ixlevio.reports.input.InputReportFragmentController instance, chart.ChartBuilder value) {
    instance.chartsBuilder = value;
  }

  public static void injectInputReportUtil(com.ixlevio.reports.input.InputReportFragmentController instance, app.reports.input.InputReportGrouper value) {
    instance.inputReportUtil = value;
  }

  public static void injectHttpReportRequest(com.ixlevio.reports.input.InputReportFragmentController instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }
}
