package dashboard.http;

public final class DashboardHttpService_Factory implements dagger.internal.Factory<dashboard.http.DashboardHttpService> {
  private final javax.inject.Provider<api.ApiService> p0;
  private final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> p1;
  private final javax.inject.Provider<preferences.PreferenceStore> p2;

  private DashboardHttpService_Factory(javax.inject.Provider<api.ApiService> p0, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> p1, javax.inject.Provider<preferences.PreferenceStore> p2) {
    this.p0 = p0;
    this.p1 = p1;
    this.p2 = p2;
  }

  @Override
  public dashboard.http.DashboardHttpService get() {
    dashboard.http.DashboardHttpService instance = newInstance(p0.get(), p1.get());
    user.UserRepository_MembersInjector.injectPreferenceStore(instance, p2);
    return instance;
  }

  public static DashboardHttpService_Factory create(javax.inject.Provider<api.ApiService> p0, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> p1, javax.inject.Provider<preferences.PreferenceStore> p2) {
    return new DashboardHttpService_Factory(p0, p1, p2);
  }

  public static dashboard.http.DashboardHttpService newInstance(api.ApiService httpApiService, kotlinx.coroutines.CoroutineDispatcher defaultDispatcher) {
    return new dashboard.http.DashboardHttpService(httpApiService, defaultDispatcher);
  }
}
