/*
 * Sets a ProfileViewModel's profileRepository and context fields, one static method each; it does
 * nothing else with the values.
 */
package profile;

public final class ProfileViewModel_MembersInjector {
  private ProfileViewModel_MembersInjector() {
  }

  public static void injectProfileRepository(profile.ProfileViewModel instance, profile.ProfileRepository value) {
    instance.profileRepository = value;
  }

  public static void injectContext(profile.ProfileViewModel instance, android.content.Context value) {
    instance.context = value;
  }
}
