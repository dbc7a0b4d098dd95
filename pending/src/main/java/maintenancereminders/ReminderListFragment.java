package maintenancereminders;

public class ReminderListFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
