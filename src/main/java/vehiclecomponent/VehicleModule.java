package vehiclecomponent;

/** Module of the vehicle child component: the id of the vehicle it is scoped to. */
public final class VehicleModule {
  private final long vehicleId;

  public VehicleModule(long vehicleId) {
    this.vehicleId = vehicleId;
  }

  public long provideVehicleId() {
    return vehicleId;
  }
}
