/*
 * Holds a Context, a report repository, a chart builder, a field parser and speed settings, all
 * five set by field injection.
 */
package reportform;

public class ReportFormViewModel {
  @javax.inject.Inject
  public android.content.Context context;

  @javax.inject.Inject
  public app.reports3.ReportRepository httpReportRequest;

  @javax.inject.Inject
  public chart.ChartBuilder chartBuilder;

  @javax.inject.Inject
  public reportfields.ReportFieldParser reportFieldParser;

  @javax.inject.Inject
  public app.speed.SpeedSettings reportUtil;

}
