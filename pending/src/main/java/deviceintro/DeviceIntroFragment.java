package deviceintro;

public class DeviceIntroFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
