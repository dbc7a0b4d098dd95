/*
 * Static setters that Dagger calls to fill AuthViewModel's two injected fields; each one only
 * assigns the value, and the class cannot be instantiated.
 */
package auth;

public final class AuthViewModel_MembersInjector {
  private AuthViewModel_MembersInjector() {
  }

  public static void injectAuthManager(auth.AuthViewModel instance, analytics.AuthManager value) {
    instance.authManager = value;
  }

  public static void injectAppPreferenceStore(auth.AuthViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.appPreferenceStore = value;
  }
}
