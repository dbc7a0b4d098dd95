package reportdetail;

public final class ReportDetailViewModel_MembersInjector {
  private ReportDetailViewModel_MembersInjector() {
  }

  public static void injectNumberFormatter(app.branoza.BranoZaPresenter instance, chart.ChartBuilder value) {
    instance.chartBuilder = value;
  }

  public static void injectHttpReportRequest(app.branoza.BranoZaPresenter instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectReportUtil(app.branoza.BranoZaPresenter instance, app.speed.SpeedSettings value) {
    instance.reportUtil = value;
  }
}
