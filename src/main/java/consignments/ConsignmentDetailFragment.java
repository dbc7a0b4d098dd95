package consignments;

public class ConsignmentDetailFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
