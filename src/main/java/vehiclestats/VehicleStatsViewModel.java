/*
 * Declares two public fields that field injection fills in: a repository and an IO dispatcher.
 */
package vehiclestats;

public class VehicleStatsViewModel {
  @javax.inject.Inject
  public app.vehicle.repository.VehicleIconRepository vehicleDetailRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
