package app.password;

public final class PasswordRepository_Factory implements dagger.internal.Factory<app.password.PasswordRepository> {
  public static app.password.PasswordRepository newInstance(api.ApiService arg0, api.AccountApi arg1) {
    return new app.password.PasswordRepository(arg0, arg1);
  }
}
