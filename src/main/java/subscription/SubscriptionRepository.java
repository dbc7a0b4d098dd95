/*
 * Takes both APIs in its constructor; sessionManager is injected afterwards as a field, so it is
 * null during construction.
 */
package subscription;

public class SubscriptionRepository {
  @javax.inject.Inject
  public app.common.UserUtil sessionManager;

  private final api.ApiService apiService;

  private final api.AccountApi accountApi;

  public SubscriptionRepository(api.ApiService apiService, api.AccountApi accountApi) {
    this.apiService = apiService;
    this.accountApi = accountApi;
  }
}
