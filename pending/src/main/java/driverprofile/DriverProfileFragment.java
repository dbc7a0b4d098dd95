package driverprofile;

public class DriverProfileFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
