package reportform;

public final class ReportFormViewModel_MembersInjector {
  private ReportFormViewModel_MembersInjector() {
  }

  public static void injectContext(app.report.asset.AssetReportController instance, android.content.Context value) {
    instance.mContext = value;
  }

  public static void injectHttpReportRequest(app.report.asset.AssetReportController instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectNumberFormatter(app.report.asset.AssetReportController instance, chart.ChartBuilder value) {
    instance.chartBuilder = value;
  }

  public static void injectReportFieldParser(app.report.asset.AssetReportController instance, asset.AssetReportUtil value) {
    instance.assetReportUtil = value;
  }

  public static void injectReportUtil(app.report.asset.AssetReportController instance, app.speed.SpeedSettings value) {
    instance.reportHelper = value;
  }
}
