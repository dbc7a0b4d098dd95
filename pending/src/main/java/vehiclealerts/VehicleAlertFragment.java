package vehiclealerts;

public class VehicleAlertFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
