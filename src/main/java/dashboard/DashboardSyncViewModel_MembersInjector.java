/*
 * Writes the injected vehicle DAO into a DashboardSyncViewModel. The private constructor leaves
 * the class usable only through its static method.
 */
package dashboard;

public final class DashboardSyncViewModel_MembersInjector {
  private DashboardSyncViewModel_MembersInjector() {
  }

  public static void injectVehicleDao(dashboard.DashboardSyncViewModel instance, database.VehicleDao value) {
    instance.vehicleDao = value;
  }
}
