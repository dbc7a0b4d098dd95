/*
 * Assembles the okhttp3.OkHttpClient for the Dagger graph from five inputs: a Context, three
 * header Strings and an app.common.UserUtil. get() resolves each provider in the order context,
 * client header, version header, device header, session manager, then forwards them in that order
 * to the module's provideOkHttpClient. The three header providers share the type Provider<String>,
 * so only their position tells them apart; swapping two of them in create or the constructor would
 * still compile yet feed the wrong header.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final app.inject.NetworkModule module;

  private final Provider<android.content.Context> contextProvider;

  private final Provider<java.lang.String> clientHeaderProvider;

  private final Provider<java.lang.String> versionHeaderProvider;

  private final Provider<java.lang.String> deviceHeaderProvider;

  private final Provider<app.common.UserUtil> sessionManagerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(app.inject.NetworkModule module, Provider<android.content.Context> contextProvider, Provider<java.lang.String> clientHeaderProvider, Provider<java.lang.String> versionHeaderProvider, Provider<java.lang.String> deviceHeaderProvider, Provider<app.common.UserUtil> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientHeaderProvider = clientHeaderProvider;
    this.versionHeaderProvider = versionHeaderProvider;
    this.deviceHeaderProvider = deviceHeaderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Each provider is asked anew per call, so whether the same header values or UserUtil are
    // reused is decided by the bindings behind the providers, not here.
    return provideOkHttpClient(module, contextProvider.get(), clientHeaderProvider.get(), versionHeaderProvider.get(), deviceHeaderProvider.get(), sessionManagerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(app.inject.NetworkModule module, Provider<android.content.Context> contextProvider, Provider<java.lang.String> clientHeaderProvider, Provider<java.lang.String> versionHeaderProvider, Provider<java.lang.String> deviceHeaderProvider, Provider<app.common.UserUtil> sessionManagerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, contextProvider, clientHeaderProvider, versionHeaderProvider, deviceHeaderProvider, sessionManagerProvider);
  }

  public static okhttp3.OkHttpClient provideOkHttpClient(app.inject.NetworkModule instance, android.content.Context context, java.lang.String clientHeader, java.lang.String versionHeader, java.lang.String deviceHeader, app.common.UserUtil sessionManager) {
    // A null client from the module fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, clientHeader, versionHeader, deviceHeader, sessionManager));
  }
}
