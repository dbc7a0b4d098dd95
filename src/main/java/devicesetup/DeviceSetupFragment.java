/*
 * Field-injects a lazily obtained PreferenceStore and a DashboardHttpService named userRepository.
 */
package devicesetup;

public class DeviceSetupFragment {
  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

  @javax.inject.Inject
  public dashboard.http.DashboardHttpService userRepository;

}
