package login;

public class LoginFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> appPreferenceStore;

}
