/*
 * Declares one public field that is filled in by field injection.
 */
package vehicledetails;

public class VehicleDetailViewModel {
  @javax.inject.Inject
  public app.vehicle.repository.VehicleIconRepository vehicleDetailRepository;

}
