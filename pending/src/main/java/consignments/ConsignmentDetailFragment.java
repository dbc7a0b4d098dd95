package consignments;

public class ConsignmentDetailFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
