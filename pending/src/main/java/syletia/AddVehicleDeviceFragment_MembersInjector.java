package syletia;

public final class AddVehicleDeviceFragment_MembersInjector {
  private AddVehicleDeviceFragment_MembersInjector() {
  }

}
