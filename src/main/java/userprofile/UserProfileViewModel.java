package userprofile;

public class UserProfileViewModel {
  @javax.inject.Inject
  public app.events2.UserRepository regionRepository;

  @javax.inject.Inject
  public app.common.UserUtil sessionManager;

}
