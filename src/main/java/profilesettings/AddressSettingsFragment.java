/*
 * Holds an injected VehicleMarkerHelper in a public field named addressResolver.
 */
package profilesettings;

public class AddressSettingsFragment {
  @javax.inject.Inject
  public app.common.VehicleMarkerHelper addressResolver;

}
