package subscription;

public final class SubscriptionRepository_Factory implements dagger.internal.Factory<subscription.SubscriptionRepository> {
  public static subscription.SubscriptionRepository newInstance(api.ApiService arg0, api.AccountApi arg1) {
    return new subscription.SubscriptionRepository(arg0, arg1);
  }
}
