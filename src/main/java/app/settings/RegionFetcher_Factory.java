/*
 * Builds RegionFetcher instances for Dagger from two providers, one for ApiService and one for
 * AccountApi. The constructor is private, so create is the only way to get a factory.
 */
package app.settings;

public final class RegionFetcher_Factory implements dagger.internal.Factory<app.settings.RegionFetcher> {
  private final javax.inject.Provider<api.ApiService> httpApiServiceProvider;
  private final javax.inject.Provider<api.AccountApi> unAuthHttpApiServiceProvider;

  private RegionFetcher_Factory(javax.inject.Provider<api.ApiService> httpApiServiceProvider, javax.inject.Provider<api.AccountApi> unAuthHttpApiServiceProvider) {
    this.httpApiServiceProvider = httpApiServiceProvider;
    this.unAuthHttpApiServiceProvider = unAuthHttpApiServiceProvider;
  }

  @Override
  public app.settings.RegionFetcher get() {
    // Asks each provider for its value on every call, so each get() returns a new RegionFetcher.
    return newInstance(httpApiServiceProvider.get(), unAuthHttpApiServiceProvider.get());
  }

  public static RegionFetcher_Factory create(javax.inject.Provider<api.ApiService> httpApiServiceProvider, javax.inject.Provider<api.AccountApi> unAuthHttpApiServiceProvider) {
    return new RegionFetcher_Factory(httpApiServiceProvider, unAuthHttpApiServiceProvider);
  }

  /**
   * Passes the ApiService first and the AccountApi second, in the constructor's order.
   */
  public static app.settings.RegionFetcher newInstance(api.ApiService httpApiService, api.AccountApi unAuthHttpApiService) {
    return new app.settings.RegionFetcher(httpApiService, unAuthHttpApiService);
  }
}
