package app.events2;

public final class UserRepository_Factory implements dagger.internal.Factory<app.events2.UserRepository> {
  private final javax.inject.Provider<api.ApiService> p0;

  private UserRepository_Factory(javax.inject.Provider<api.ApiService> p0) {
    this.p0 = p0;
  }

  @Override
  public app.events2.UserRepository get() {
    app.events2.UserRepository instance = newInstance(p0.get());
    return instance;
  }

  public static UserRepository_Factory create(javax.inject.Provider<api.ApiService> p0) {
    return new UserRepository_Factory(p0);
  }

  public static app.events2.UserRepository newInstance(api.ApiService httpApiService) {
    return new app.events2.UserRepository(httpApiService);
  }
}
