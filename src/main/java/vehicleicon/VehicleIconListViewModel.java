/*
 * Declares one public repository field that field injection fills in.
 */
package vehicleicon;

public class VehicleIconListViewModel {
  @javax.inject.Inject
  public app.vehicle.repository.VehicleIconRepository vehicleIconRepository;

}
