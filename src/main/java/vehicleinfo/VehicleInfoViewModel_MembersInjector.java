/*
 * Static setters, one per field of the info view model. Each writes its value straight in, so the
 * order of the calls does not matter and a null value is kept as is.
 */
package vehicleinfo;

public final class VehicleInfoViewModel_MembersInjector {
  private VehicleInfoViewModel_MembersInjector() {
  }

  public static void injectVehicleStatusRepository(vehicleinfo.VehicleInfoViewModel instance, repository.VehiclesRepository value) {
    instance.vehicleStatusRepository = value;
  }

  public static void injectDefaultDispatcher(vehicleinfo.VehicleInfoViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }

  public static void injectDocumentRepository(vehicleinfo.VehicleInfoViewModel instance, docs.DocumentRepository value) {
    instance.documentRepository = value;
  }
}
