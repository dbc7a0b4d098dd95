/*
 * Returns the version header String from the module's provideVersionHeader on each get(); the
 * static create and provideVersionHeader methods let a component build the factory or call the
 * module directly.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideVersionHeaderFactory implements Factory<java.lang.String> {
  private final app.inject.NetworkModule module;

  public NetworkModule_ProvideVersionHeaderFactory(app.inject.NetworkModule module) {
    this.module = module;
  }

  @Override
  public java.lang.String get() {
    return provideVersionHeader(module);
  }

  public static NetworkModule_ProvideVersionHeaderFactory create(app.inject.NetworkModule module) {
    return new NetworkModule_ProvideVersionHeaderFactory(module);
  }

  public static java.lang.String provideVersionHeader(app.inject.NetworkModule instance) {
    // A null version header throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionHeader());
  }
}
