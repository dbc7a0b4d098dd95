/*
 * Sets a RegionFetcher's userUtil and nonDeletingSharedPref, a Lazy PreferenceStore fetched only
 * on its first get(), one field per method.
 */
package phone;

public final class PhoneVerificationRepository_MembersInjector {
  private PhoneVerificationRepository_MembersInjector() {
  }

  public static void injectUserUtil(app.settings.RegionFetcher instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }

  public static void injectNonDeletingSharedPref(app.settings.RegionFetcher instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.nonDeletingSharedPref = value;
  }
}
