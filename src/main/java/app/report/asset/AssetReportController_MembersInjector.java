/*
 * Fills the five fields of an AssetReportController: the Android context, the ReportRepository
 * whose loads post their results on the event bus, the chart builder, the asset report helper, and
 * the SpeedSettings stored in the field named reportHelper. Each method only assigns its value.
 */
package app.report.asset;

public final class AssetReportController_MembersInjector {
  private AssetReportController_MembersInjector() {
  }

  public static void injectMContext(app.report.asset.AssetReportController instance, android.content.Context value) {
    instance.mContext = value;
  }

  public static void injectHttpReportRequest(app.report.asset.AssetReportController instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectChartBuilder(app.report.asset.AssetReportController instance, chart.ChartBuilder value) {
    instance.chartBuilder = value;
  }

  public static void injectAssetReportUtil(app.report.asset.AssetReportController instance, asset.AssetReportUtil value) {
    instance.assetReportUtil = value;
  }

  public static void injectReportHelper(app.report.asset.AssetReportController instance, app.speed.SpeedSettings value) {
    instance.reportHelper = value;
  }
}
