/*
 * Supplies api.ApiService to the Dagger graph by resolving a Retrofit from retrofitProvider at
 * each get() and handing it to the module's provideApiService; which Retrofit arrives depends on
 * how the graph binds that provider.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<api.ApiService> {
  private final app.inject.NetworkModule module;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(app.inject.NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public api.ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(app.inject.NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static api.ApiService provideApiService(app.inject.NetworkModule instance, retrofit2.Retrofit retrofit) {
    // Throws on a null service from the module rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
