/*
 * Assigns a VehicleMarkerHelper to an AddressSettingsFragment's addressResolver field through one
 * static method.
 */
package profilesettings;

public final class AddressSettingsFragment_MembersInjector {
  private AddressSettingsFragment_MembersInjector() {
  }

  public static void injectAddressResolver(profilesettings.AddressSettingsFragment instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }
}
