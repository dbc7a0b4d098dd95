/*
 * Exposes VehicleModule as a Factory of Long, so every get() returns the id the module was built
 * with.
 */
package vehiclecomponent;

import dagger.internal.Factory;

public final class VehicleModule_ProvideVehicleIdFactory implements Factory<Long> {
  private final VehicleModule module;

  public VehicleModule_ProvideVehicleIdFactory(VehicleModule module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return provideVehicleId(module);
  }

  public static VehicleModule_ProvideVehicleIdFactory create(VehicleModule module) {
    return new VehicleModule_ProvideVehicleIdFactory(module);
  }

  /**
   * A static form that reads the module on each call and caches nothing.
   */
  public static long provideVehicleId(VehicleModule instance) {
    return instance.provideVehicleId();
  }
}
