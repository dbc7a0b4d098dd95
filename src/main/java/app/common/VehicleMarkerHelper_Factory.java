package app.common;

public final class VehicleMarkerHelper_Factory implements dagger.internal.Factory<app.common.VehicleMarkerHelper> {
  public static app.common.VehicleMarkerHelper newInstance() {
    return new app.common.VehicleMarkerHelper();
  }
}
