package consignments;

public class ConsignmentListFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
