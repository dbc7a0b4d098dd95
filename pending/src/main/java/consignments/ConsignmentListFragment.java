package consignments;

public class ConsignmentListFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
