package app.events2;

public final class UserRepository_Factory implements dagger.internal.Factory<app.events2.UserRepository> {
  private final javax.inject.Provider<api.ApiService> httpApiServiceProvider;

  private UserRepository_Factory(javax.inject.Provider<api.ApiService> httpApiServiceProvider) {
    this.httpApiServiceProvider = httpApiServiceProvider;
  }

  @Override
  public app.events2.UserRepository get() {
    return newInstance(httpApiServiceProvider.get());
  }

  public static UserRepository_Factory create(javax.inject.Provider<api.ApiService> httpApiServiceProvider) {
    return new UserRepository_Factory(httpApiServiceProvider);
  }

  public static app.events2.UserRepository newInstance(api.ApiService httpApiService) {
    return new app.events2.UserRepository(httpApiService);
  }
}
