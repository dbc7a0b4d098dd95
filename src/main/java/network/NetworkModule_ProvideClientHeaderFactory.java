/*
 * Provides the client header String from the module with no inputs of its own; get() calls the
 * module's provideClientHeader each time, so the value is not cached here.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideClientHeaderFactory implements Factory<java.lang.String> {
  private final app.inject.NetworkModule module;

  public NetworkModule_ProvideClientHeaderFactory(app.inject.NetworkModule module) {
    this.module = module;
  }

  @Override
  public java.lang.String get() {
    return provideClientHeader(module);
  }

  public static NetworkModule_ProvideClientHeaderFactory create(app.inject.NetworkModule module) {
    return new NetworkModule_ProvideClientHeaderFactory(module);
  }

  public static java.lang.String provideClientHeader(app.inject.NetworkModule instance) {
    // A null header from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideClientHeader());
  }
}
