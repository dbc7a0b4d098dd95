/*
 * Dagger Factory that builds a PasswordRepository from two providers, one for ApiService and one
 * for AccountApi. It keeps the providers rather than their values, so each get() asks both
 * providers again and constructs a new repository. newInstance takes services that are already
 * resolved, for callers that hold them.
 */
package app.password;

public final class PasswordRepository_Factory implements dagger.internal.Factory<app.password.PasswordRepository> {
  private final javax.inject.Provider<api.ApiService> httpApiServiceProvider;
  private final javax.inject.Provider<api.AccountApi> unAuthHttpApiServiceProvider;

  private PasswordRepository_Factory(javax.inject.Provider<api.ApiService> httpApiServiceProvider, javax.inject.Provider<api.AccountApi> unAuthHttpApiServiceProvider) {
    this.httpApiServiceProvider = httpApiServiceProvider;
    this.unAuthHttpApiServiceProvider = unAuthHttpApiServiceProvider;
  }

  @Override
  public app.password.PasswordRepository get() {
    // The arguments follow the constructor's order: ApiService first, then AccountApi.
    return newInstance(httpApiServiceProvider.get(), unAuthHttpApiServiceProvider.get());
  }

  public static PasswordRepository_Factory create(javax.inject.Provider<api.ApiService> httpApiServiceProvider, javax.inject.Provider<api.AccountApi> unAuthHttpApiServiceProvider) {
    return new PasswordRepository_Factory(httpApiServiceProvider, unAuthHttpApiServiceProvider);
  }

  public static app.password.PasswordRepository newInstance(api.ApiService httpApiService, api.AccountApi unAuthHttpApiService) {
    return new app.password.PasswordRepository(httpApiService, unAuthHttpApiService);
  }
}
