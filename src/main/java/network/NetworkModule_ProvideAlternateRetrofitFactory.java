/*
 * Builds the alternate retrofit2.Retrofit for the Dagger graph from an Android Context and an
 * OkHttpClient. Each get() asks both providers for their current value, context first and then
 * client, and forwards them to the module's provideAlternateRetrofit via the static helper, which
 * can also be called directly with ready-made arguments.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideAlternateRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final app.inject.NetworkModule module;

  private final Provider<android.content.Context> contextProvider;

  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAlternateRetrofitFactory(app.inject.NetworkModule module, Provider<android.content.Context> contextProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideAlternateRetrofit(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAlternateRetrofitFactory create(app.inject.NetworkModule module, Provider<android.content.Context> contextProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAlternateRetrofitFactory(module, contextProvider, okHttpClientProvider);
  }

  public static retrofit2.Retrofit provideAlternateRetrofit(app.inject.NetworkModule instance, android.content.Context context, okhttp3.OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws if the module returns null, so consumers of this Retrofit
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAlternateRetrofit(context, okHttpClient));
  }
}
