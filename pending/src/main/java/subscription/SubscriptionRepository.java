package subscription;

public class SubscriptionRepository {
  @javax.inject.Inject
  public app.common.UserUtil sessionManager;

}
