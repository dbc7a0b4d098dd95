package newreports;

public final class ReportDownloadViewModel_MembersInjector {
  private ReportDownloadViewModel_MembersInjector() {
  }

  public static void injectNewReportRepository(report.viewmodel.GenerateReportViewModel instance, app.reports.network.ReportRepository value) {
    instance.reportRepository = value;
  }

  public static void injectMediaRepository(report.viewmodel.GenerateReportViewModel instance, vehicle.filter.repository.VehicleFilterRepository value) {
    instance.vehicleFilterRepository = value;
  }
}
