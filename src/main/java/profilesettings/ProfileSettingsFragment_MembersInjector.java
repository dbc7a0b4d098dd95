/*
 * Fills a ProfileSettingsFragment's two injected fields, one static method each: addressResolver
 * with a VehicleMarkerHelper and profileRepository with a ProfileRepository.
 */
package profilesettings;

public final class ProfileSettingsFragment_MembersInjector {
  private ProfileSettingsFragment_MembersInjector() {
  }

  public static void injectAddressResolver(profilesettings.ProfileSettingsFragment instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }

  public static void injectProfileRepository(profilesettings.ProfileSettingsFragment instance, profile.ProfileRepository value) {
    instance.profileRepository = value;
  }
}
