package app.password;

public final class PasswordRepository_Factory implements dagger.internal.Factory<app.password.PasswordRepository> {
  private final javax.inject.Provider<api.ApiService> p0;
  private final javax.inject.Provider<api.AccountApi> p1;

  private PasswordRepository_Factory(javax.inject.Provider<api.ApiService> p0, javax.inject.Provider<api.AccountApi> p1) {
    this.p0 = p0;
    this.p1 = p1;
  }

  @Override
  public app.password.PasswordRepository get() {
    return newInstance(p0.get(), p1.get());
  }

  public static PasswordRepository_Factory create(javax.inject.Provider<api.ApiService> p0, javax.inject.Provider<api.AccountApi> p1) {
    return new PasswordRepository_Factory(p0, p1);
  }

  public static app.password.PasswordRepository newInstance(api.ApiService httpApiService, api.AccountApi unAuthHttpApiService) {
    return new app.password.PasswordRepository(httpApiService, unAuthHttpApiService);
  }
}
