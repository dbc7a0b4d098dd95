/*
 * Declares three public fields that field injection fills in: two repositories and a dispatcher.
 */
package vehicleinfo;

public class VehicleInfoViewModel {
  @javax.inject.Inject
  public repository.VehiclesRepository vehicleStatusRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;

  @javax.inject.Inject
  public docs.DocumentRepository documentRepository;

}
