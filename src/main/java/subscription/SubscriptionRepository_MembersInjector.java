/*
 * Writes a UserUtil into the sessionManager field of a SubscriptionRepository that has already
 * been built.
 */
package subscription;

public final class SubscriptionRepository_MembersInjector {
  private SubscriptionRepository_MembersInjector() {
  }

  public static void injectSessionManager(subscription.SubscriptionRepository instance, app.common.UserUtil value) {
    instance.sessionManager = value;
  }
}
