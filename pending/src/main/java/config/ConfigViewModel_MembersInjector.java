package config;

public final class ConfigViewModel_MembersInjector {
  private ConfigViewModel_MembersInjector() {
  }

  public static void injectConfigRepository(consent.ConsentAgreementDialog instance, consent.ConsentAgreementRepository value) {
    instance.consentAgreementRepository = value;
  }
}
