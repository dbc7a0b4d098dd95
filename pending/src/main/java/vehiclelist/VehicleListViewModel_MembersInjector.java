package vehiclelist;

public final class VehicleListViewModel_MembersInjector {
  private VehicleListViewModel_MembersInjector() {
  }

}
