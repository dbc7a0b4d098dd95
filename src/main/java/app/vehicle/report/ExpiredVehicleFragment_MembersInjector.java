/*
 * Static helpers that store two dependencies into an ExpiredVehicleFragment's fields. Each setter
 * writes only its own field, so they can be called in any order.
 */
package app.vehicle.report;

public final class ExpiredVehicleFragment_MembersInjector {
  private ExpiredVehicleFragment_MembersInjector() {
  }

  public static void injectVehicleRenewalRepository(app.vehicle.report.ExpiredVehicleFragment instance, app.renewal.VehicleAlertViewModel value) {
    instance.vehicleRenewalRepository = value;
  }

  public static void injectVehicleHistoryRepository(app.vehicle.report.ExpiredVehicleFragment instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.vehicleHistoryRepository = value;
  }
}
