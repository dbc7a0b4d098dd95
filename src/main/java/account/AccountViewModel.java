/*
 * Holds a DashboardHttpService that field injection sets into userRepository.
 */
package account;

public class AccountViewModel {
  @javax.inject.Inject
  public dashboard.http.DashboardHttpService userRepository;

}
