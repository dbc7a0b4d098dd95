/*
 * Holds a chart builder, a report repository and speed settings, all set by field injection.
 */
package reportdetail;

public class ReportDetailViewModel {
  @javax.inject.Inject
  public chart.ChartBuilder chartBuilder;

  @javax.inject.Inject
  public app.reports3.ReportRepository httpReportRequest;

  @javax.inject.Inject
  public app.speed.SpeedSettings reportUtil;

}
