package fleet;

public class FleetViewModel {
  @javax.inject.Inject
  public fleetdata.FleetRepository fleetRepository;

}
