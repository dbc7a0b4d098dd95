package auth;

public final class AuthManager_MembersInjector {
  private AuthManager_MembersInjector() {
  }

  public static void injectAlternateApiService(analytics.AuthManager instance, api.AccountApi value) {
    instance.alternateApiService = value;
  }

  public static void injectApiService(analytics.AuthManager instance, api.ApiService value) {
    instance.apiService = value;
  }

  public static void injectSessionManager(analytics.AuthManager instance, app.common.UserUtil value) {
    instance.sessionManager = value;
  }
}
