package userprofile;

public final class UserProfileViewModel_MembersInjector {
  private UserProfileViewModel_MembersInjector() {
  }

  public static void injectRegionRepository(app.profile.EditProfileFragment instance, app.events2.UserRepository value) {
    instance.userHttpApiService = value;
  }

  public static void injectSessionManager(app.profile.EditProfileFragment instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }
}
