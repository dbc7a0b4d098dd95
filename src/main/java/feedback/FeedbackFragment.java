package feedback;

public class FeedbackFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

}
