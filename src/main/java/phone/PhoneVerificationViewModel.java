/*
 * Holds an injected Lazy PreferenceStore and a UserUtil named sessionManager.
 */
package phone;

public class PhoneVerificationViewModel {
  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

  @javax.inject.Inject
  public app.common.UserUtil sessionManager;

}
