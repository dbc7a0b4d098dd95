package userprofile;

public class UserSettingsViewModel {
  @javax.inject.Inject
  public app.events2.UserRepository regionRepository;

  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

  @javax.inject.Inject
  public app.common.UserUtil sessionManager;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

}
