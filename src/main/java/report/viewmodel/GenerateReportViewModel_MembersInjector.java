/*
 * Holds two static setters that store a report repository and a vehicle filter repository in
 * GenerateReportViewModel's fields. The private constructor allows no instances.
 */
package report.viewmodel;

public final class GenerateReportViewModel_MembersInjector {
  private GenerateReportViewModel_MembersInjector() {
  }

  public static void injectReportRepository(report.viewmodel.GenerateReportViewModel instance, app.reports.network.ReportRepository value) {
    instance.reportRepository = value;
  }

  public static void injectVehicleFilterRepository(report.viewmodel.GenerateReportViewModel instance, vehicle.filter.repository.VehicleFilterRepository value) {
    instance.vehicleFilterRepository = value;
  }
}
