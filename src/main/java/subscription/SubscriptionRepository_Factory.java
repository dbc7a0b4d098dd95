package subscription;

public final class SubscriptionRepository_Factory implements dagger.internal.Factory<subscription.SubscriptionRepository> {
  private final javax.inject.Provider<api.ApiService> p0;
  private final javax.inject.Provider<api.AccountApi> p1;

  private SubscriptionRepository_Factory(javax.inject.Provider<api.ApiService> p0, javax.inject.Provider<api.AccountApi> p1) {
    this.p0 = p0;
    this.p1 = p1;
  }

  @Override
  public subscription.SubscriptionRepository get() {
    return newInstance(p0.get(), p1.get());
  }

  public static SubscriptionRepository_Factory create(javax.inject.Provider<api.ApiService> p0, javax.inject.Provider<api.AccountApi> p1) {
    return new SubscriptionRepository_Factory(p0, p1);
  }

  public static subscription.SubscriptionRepository newInstance(api.ApiService apiService, api.AccountApi accountApi) {
    return new subscription.SubscriptionRepository(apiService, accountApi);
  }
}
