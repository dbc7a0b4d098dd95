/*
 * Holds the vehicle repository, the marker helper, a lazily supplied preference store and a
 * dispatcher, all set by field injection.
 */
package vehiclecards;

public class VehicleCardAdapter {
  @javax.inject.Inject
  public repository.VehiclesRepository vehicleStatusRepository;

  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;

}
