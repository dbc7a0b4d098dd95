/*
 * Dagger factory for FCMHttpApiService. The ApiService is passed through the constructor, then the
 * Context is set on the instance's field by FCMHttpApiService_MembersInjector.
 */
package com.ixlevio.notification.http;

public final class FCMHttpApiService_Factory implements dagger.internal.Factory<com.ixlevio.notification.http.FCMHttpApiService> {
  private final javax.inject.Provider<api.ApiService> httpApiServiceProvider;
  private final javax.inject.Provider<android.content.Context> contextProvider;

  private FCMHttpApiService_Factory(javax.inject.Provider<api.ApiService> httpApiServiceProvider, javax.inject.Provider<android.content.Context> contextProvider) {
    this.httpApiServiceProvider = httpApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public com.ixlevio.notification.http.FCMHttpApiService get() {
    // Each get() builds a new instance and asks both providers again. The Context arrives only
    // after construction, so the constructor cannot use it.
    com.ixlevio.notification.http.FCMHttpApiService instance = newInstance(httpApiServiceProvider.get());
    com.ixlevio.notification.http.FCMHttpApiService_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FCMHttpApiService_Factory create(javax.inject.Provider<api.ApiService> httpApiServiceProvider, javax.inject.Provider<android.content.Context> contextProvider) {
    return new FCMHttpApiService_Factory(httpApiServiceProvider, contextProvider);
  }

  /**
   * Uses the constructor alone: an instance made here has no Context until injectContext is
   * called.
   */
  public static com.ixlevio.notification.http.FCMHttpApiService newInstance(api.ApiService httpApiService) {
    return new com.ixlevio.notification.http.FCMHttpApiService(httpApiService);
  }
}
