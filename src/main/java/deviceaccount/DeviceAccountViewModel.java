/*
 * Holds a DashboardHttpService, injected into the field named userRepository.
 */
package deviceaccount;

public class DeviceAccountViewModel {
  @javax.inject.Inject
  public dashboard.http.DashboardHttpService userRepository;

}
