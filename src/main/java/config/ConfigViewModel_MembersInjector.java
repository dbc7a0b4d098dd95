package config;

public final class ConfigViewModel_MembersInjector {
  private ConfigViewModel_MembersInjector() {
  }

  public static void injectConfigRepository(config.ConfigViewModel instance, consent.ConsentAgreementRepository value) {
    instance.configRepository = value;
  }
}
