/*
 * Three injected fields: a DashboardHttpService held as userRepository, and two
 * CoroutineDispatchers told apart only by name.
 */
package drivinglicenseui;

public class LicenseVerificationViewModel {
  @javax.inject.Inject
  public dashboard.http.DashboardHttpService userRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher defaultDispatcher;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
