package app.settings;

public final class RegionFetcher_Factory implements dagger.internal.Factory<app.settings.RegionFetcher> {
  private final javax.inject.Provider<api.ApiService> p0;
  private final javax.inject.Provider<api.AccountApi> p1;

  private RegionFetcher_Factory(javax.inject.Provider<api.ApiService> p0, javax.inject.Provider<api.AccountApi> p1) {
    this.p0 = p0;
    this.p1 = p1;
  }

  @Override
  public app.settings.RegionFetcher get() {
    return newInstance(p0.get(), p1.get());
  }

  public static RegionFetcher_Factory create(javax.inject.Provider<api.ApiService> p0, javax.inject.Provider<api.AccountApi> p1) {
    return new RegionFetcher_Factory(p0, p1);
  }

  public static app.settings.RegionFetcher newInstance(api.ApiService httpApiService, api.AccountApi unAuthHttpApiService) {
    return new app.settings.RegionFetcher(httpApiService, unAuthHttpApiService);
  }
}
