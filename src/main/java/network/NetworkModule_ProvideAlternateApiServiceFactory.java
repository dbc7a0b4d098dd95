/*
 * Supplies an api.AccountApi to the Dagger graph: get() pulls a Retrofit from retrofitProvider on
 * every call and passes it to the module's provideAlternateApiService through the static helper,
 * so any caching is up to the providers rather than this class.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideAlternateApiServiceFactory implements Factory<api.AccountApi> {
  private final app.inject.NetworkModule module;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkModule_ProvideAlternateApiServiceFactory(app.inject.NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public api.AccountApi get() {
    return provideAlternateApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAlternateApiServiceFactory create(app.inject.NetworkModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAlternateApiServiceFactory(module, retrofitProvider);
  }

  public static api.AccountApi provideAlternateApiService(app.inject.NetworkModule instance, retrofit2.Retrofit retrofit) {
    // A null from the module method fails here with Dagger's provides-null error instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAlternateApiService(retrofit));
  }
}
