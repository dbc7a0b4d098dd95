/*
 * Carries an AuthManager and a lazy PreferenceStore, both set by Dagger.
 */
package auth;

public class AuthViewModel {
  @javax.inject.Inject
  public analytics.AuthManager authManager;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> appPreferenceStore;

}
