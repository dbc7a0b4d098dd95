/*
 * Yields the device header String by calling the module's provideDeviceHeader on every get(); it
 * needs no providers, only the module instance given at creation.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideDeviceHeaderFactory implements Factory<java.lang.String> {
  private final app.inject.NetworkModule module;

  public NetworkModule_ProvideDeviceHeaderFactory(app.inject.NetworkModule module) {
    this.module = module;
  }

  @Override
  public java.lang.String get() {
    return provideDeviceHeader(module);
  }

  public static NetworkModule_ProvideDeviceHeaderFactory create(app.inject.NetworkModule module) {
    return new NetworkModule_ProvideDeviceHeaderFactory(module);
  }

  public static java.lang.String provideDeviceHeader(app.inject.NetworkModule instance) {
    // The provides-null check turns a null header into an immediate failure.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceHeader());
  }
}
