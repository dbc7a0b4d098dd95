package fleetinfo;

public class FleetInfoViewModel {
  @javax.inject.Inject
  public app.fleet2.FleetRequester fleetInfoRepository;

  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
