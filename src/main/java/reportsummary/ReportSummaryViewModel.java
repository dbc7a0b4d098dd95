/*
 * Holds a ChartFormatter that reaches it only by field injection.
 */
package reportsummary;

public class ReportSummaryViewModel {
  @javax.inject.Inject
  public reportcharts.ChartFormatter chartFormatter;

}
