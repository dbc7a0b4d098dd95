/*
 * Declares two public fields that field injection fills in: a settings repository and an IO
 * dispatcher.
 */
package vehiclesettings;

public class VehicleSettingsViewModel {
  @javax.inject.Inject
  public vehicledata.VehicleSettingsRepository vehicleSettingsRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
