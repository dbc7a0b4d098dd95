/*
 * Holds an injected ProfileRepository and an injected Context, both public fields.
 */
package profile;

public class ProfileViewModel {
  @javax.inject.Inject
  public profile.ProfileRepository profileRepository;

  @javax.inject.Inject
  public android.content.Context context;

}
