/*
 * Holds a lazy PreferenceStore that Dagger sets by field injection.
 */
package auth;

public class AuthFragment {
  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> appPreferenceStore;

}
