package deviceactivation;

public class DeviceActivationFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

}
