/*
 * Holds a single static setter that stores a ChartFormatter in ReportSummaryViewModel's field; the
 * private constructor allows no instances.
 */
package reportsummary;

public final class ReportSummaryViewModel_MembersInjector {
  private ReportSummaryViewModel_MembersInjector() {
  }

  public static void injectChartFormatter(reportsummary.ReportSummaryViewModel instance, reportcharts.ChartFormatter value) {
    instance.chartFormatter = value;
  }
}
