package profilesettings;

public class SettingsFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
