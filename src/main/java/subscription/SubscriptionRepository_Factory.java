/*
 * A Dagger Factory for SubscriptionRepository. create() captures one provider per constructor
 * argument. Each get() then asks both providers for a value and builds a new repository from them.
 */
package subscription;

public final class SubscriptionRepository_Factory implements dagger.internal.Factory<subscription.SubscriptionRepository> {
  private final javax.inject.Provider<api.ApiService> apiServiceProvider;
  private final javax.inject.Provider<api.AccountApi> accountApiProvider;

  private SubscriptionRepository_Factory(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<api.AccountApi> accountApiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public subscription.SubscriptionRepository get() {
    // Only the constructor arguments are supplied here; sessionManager is left for
    // SubscriptionRepository_MembersInjector to set.
    return newInstance(apiServiceProvider.get(), accountApiProvider.get());
  }

  public static SubscriptionRepository_Factory create(javax.inject.Provider<api.ApiService> apiServiceProvider, javax.inject.Provider<api.AccountApi> accountApiProvider) {
    return new SubscriptionRepository_Factory(apiServiceProvider, accountApiProvider);
  }

  /**
   * Usable without providers when the caller already holds both APIs.
   */
  public static subscription.SubscriptionRepository newInstance(api.ApiService apiService, api.AccountApi accountApi) {
    return new subscription.SubscriptionRepository(apiService, accountApi);
  }
}
