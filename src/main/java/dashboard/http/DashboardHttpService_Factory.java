/*
 * Builds DashboardHttpService instances for dependency injection from three providers. Each get()
 * asks the API-service and dispatcher providers for values and constructs the service through
 * newInstance. It then sets the preference-store dependency through a members injector, so
 * construction and that member injection happen together only in get(). create() makes a new
 * factory on every call, and nothing is cached between get() calls.
 */
package dashboard.http;

public final class DashboardHttpService_Factory implements dagger.internal.Factory<dashboard.http.DashboardHttpService> {
  /**
   * Providers are kept rather than values, so each get() draws its dependencies anew instead of
   * reusing ones captured when create() ran.
   */
  private final javax.inject.Provider<api.ApiService> httpApiServiceProvider;
  private final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> defaultDispatcherProvider;
  private final javax.inject.Provider<preferences.PreferenceStore> sharedPrefProvider;

  private DashboardHttpService_Factory(javax.inject.Provider<api.ApiService> httpApiServiceProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> defaultDispatcherProvider, javax.inject.Provider<preferences.PreferenceStore> sharedPrefProvider) {
    this.httpApiServiceProvider = httpApiServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public dashboard.http.DashboardHttpService get() {
    dashboard.http.DashboardHttpService instance = newInstance(httpApiServiceProvider.get(), defaultDispatcherProvider.get());
    // The preference store is not a constructor argument; it is set here from the preference-store
    // provider, so calling newInstance directly leaves it unset.
    user.UserRepository_MembersInjector.injectSharedPref(instance, sharedPrefProvider);
    return instance;
  }

  public static DashboardHttpService_Factory create(javax.inject.Provider<api.ApiService> httpApiServiceProvider, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> defaultDispatcherProvider, javax.inject.Provider<preferences.PreferenceStore> sharedPrefProvider) {
    return new DashboardHttpService_Factory(httpApiServiceProvider, defaultDispatcherProvider, sharedPrefProvider);
  }

  public static dashboard.http.DashboardHttpService newInstance(api.ApiService httpApiService, kotlinx.coroutines.CoroutineDispatcher defaultDispatcher) {
    return new dashboard.http.DashboardHttpService(httpApiService, defaultDispatcher);
  }
}
