/*
 * Holds two injected public fields: addressResolver, a VehicleMarkerHelper, and profileRepository.
 */
package profilesettings;

public class ProfileSettingsFragment {
  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

  @javax.inject.Inject
  public profile.ProfileRepository profileRepository;

}
