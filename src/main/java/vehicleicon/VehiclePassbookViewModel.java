/*
 * Declares one public field of type VehicleFaultRepository, filled in by injection.
 */
package vehicleicon;

public class VehiclePassbookViewModel {
  @javax.inject.Inject
  public app.vehicle.repository.VehicleFaultRepository passbookRepository;

}
