/*
 * Sets the VehicleMarkerHelper field mapUtils on an AllVehicleMapActivity, which lives in another
 * package, so that field must be public.
 */
package allvehicles;

public final class AllVehicleMapActivity_MembersInjector {
  private AllVehicleMapActivity_MembersInjector() {
  }

  public static void injectMapUtils(com.ixlevio.allvehiclemap.AllVehicleMapActivity instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }
}
