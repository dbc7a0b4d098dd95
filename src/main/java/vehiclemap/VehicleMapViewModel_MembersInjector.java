/*
 * Static setters, one per field of the map view model. Each assigns its value directly and does
 * nothing else.
 */
package vehiclemap;

public final class VehicleMapViewModel_MembersInjector {
  private VehicleMapViewModel_MembersInjector() {
  }

  /**
   * The id arrives boxed as a Long and is stored without a null check.
   */
  public static void injectVehicleId(vehiclemap.VehicleMapViewModel instance, java.lang.Long value) {
    instance.vehicleId = value;
  }

  public static void injectAddressResolver(vehiclemap.VehicleMapViewModel instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }

  public static void injectEventTracker(vehiclemap.VehicleMapViewModel instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectVehicleMapRepository(vehiclemap.VehicleMapViewModel instance, vehiclemap.VehicleMapRepository value) {
    instance.vehicleMapRepository = value;
  }
}
