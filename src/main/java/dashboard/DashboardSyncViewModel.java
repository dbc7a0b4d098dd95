/*
 * Holds a vehicle DAO that injection assigns after construction, through a public field.
 */
package dashboard;

public class DashboardSyncViewModel {
  @javax.inject.Inject
  public database.VehicleDao vehicleDao;

}
