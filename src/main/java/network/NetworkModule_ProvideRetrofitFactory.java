/*
 * Builds a retrofit2.Retrofit for the Dagger graph, taking the same Context and OkHttpClient
 * inputs as the alternate Retrofit factory but delegating to the module's provideRetrofit instead.
 * get() resolves the context, then the client, on every call and passes them through the static
 * helper.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final app.inject.NetworkModule module;

  private final Provider<android.content.Context> contextProvider;

  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(app.inject.NetworkModule module, Provider<android.content.Context> contextProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideRetrofit(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(app.inject.NetworkModule module, Provider<android.content.Context> contextProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, contextProvider, okHttpClientProvider);
  }

  public static retrofit2.Retrofit provideRetrofit(app.inject.NetworkModule instance, android.content.Context context, okhttp3.OkHttpClient okHttpClient) {
    // Throws Dagger's provides-null error if the module returns null, so whatever takes this
    // Retrofit gets a non-null instance.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(context, okHttpClient));
  }
}
