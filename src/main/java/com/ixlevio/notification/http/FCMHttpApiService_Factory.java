package com.ixlevio.notification.http;

public final class FCMHttpApiService_Factory implements dagger.internal.Factory<com.ixlevio.notification.http.FCMHttpApiService> {
  private final javax.inject.Provider<api.ApiService> p0;
  private final javax.inject.Provider<android.content.Context> p1;

  private FCMHttpApiService_Factory(javax.inject.Provider<api.ApiService> p0, javax.inject.Provider<android.content.Context> p1) {
    this.p0 = p0;
    this.p1 = p1;
  }

  @Override
  public com.ixlevio.notification.http.FCMHttpApiService get() {
    com.ixlevio.notification.http.FCMHttpApiService instance = newInstance(p0.get());
    com.ixlevio.notification.http.FCMHttpApiService_MembersInjector.injectContext(instance, p1.get());
    return instance;
  }

  public static FCMHttpApiService_Factory create(javax.inject.Provider<api.ApiService> p0, javax.inject.Provider<android.content.Context> p1) {
    return new FCMHttpApiService_Factory(p0, p1);
  }

  public static com.ixlevio.notification.http.FCMHttpApiService newInstance(api.ApiService httpApiService) {
    return new com.ixlevio.notification.http.FCMHttpApiService(httpApiService);
  }
}
