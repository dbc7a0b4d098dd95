/*
 * Dagger Factory for VehicleMarkerHelper with no dependencies: get() delegates to newInstance(),
 * which builds a new helper each call, so nothing is cached here.
 */
package app.common;

public final class VehicleMarkerHelper_Factory implements dagger.internal.Factory<app.common.VehicleMarkerHelper> {

  private VehicleMarkerHelper_Factory() {
  }

  @Override
  public app.common.VehicleMarkerHelper get() {
    return newInstance();
  }

  public static VehicleMarkerHelper_Factory create() {
    return new VehicleMarkerHelper_Factory();
  }

  public static app.common.VehicleMarkerHelper newInstance() {
    return new app.common.VehicleMarkerHelper();
  }
}
