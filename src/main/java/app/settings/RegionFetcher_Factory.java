package app.settings;

public final class RegionFetcher_Factory implements dagger.internal.Factory<app.settings.RegionFetcher> {
  public static app.settings.RegionFetcher newInstance(api.ApiService arg0, api.AccountApi arg1) {
    return new app.settings.RegionFetcher(arg0, arg1);
  }
}
