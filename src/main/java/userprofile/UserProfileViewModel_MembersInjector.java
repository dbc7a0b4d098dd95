package userprofile;

public final class UserProfileViewModel_MembersInjector {
  private UserProfileViewModel_MembersInjector() {
  }

  public static void injectRegionRepository(userprofile.UserProfileViewModel instance, app.events2.UserRepository value) {
    instance.regionRepository = value;
  }

  public static void injectSessionManager(userprofile.UserProfileViewModel instance, app.common.UserUtil value) {
    instance.sessionManager = value;
  }
}
