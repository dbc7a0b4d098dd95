/*
 * Declares two public fields that field injection fills in: a driver repository and an IO
 * dispatcher.
 */
package vehiclesettings;

public class DriverAssignmentViewModel {
  @javax.inject.Inject
  public drivers.api.DriverRepository driverRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
