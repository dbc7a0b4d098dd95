package auth;

public final class AuthManager_MembersInjector {
  private AuthManager_MembersInjector() {
  }

}
