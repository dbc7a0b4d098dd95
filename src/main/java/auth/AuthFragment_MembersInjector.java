/*
 * Static setter that Dagger calls to put a lazy PreferenceStore into an AuthFragment.
 */
package auth;

public final class AuthFragment_MembersInjector {
  private AuthFragment_MembersInjector() {
  }

  public static void injectAppPreferenceStore(auth.AuthFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.appPreferenceStore = value;
  }
}
