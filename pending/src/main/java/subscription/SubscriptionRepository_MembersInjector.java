package subscription;

public final class SubscriptionRepository_MembersInjector {
  private SubscriptionRepository_MembersInjector() {
  }

  public static void injectSessionManager(language.service.LanguageRepository instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }
}
