package consent;

public final class ConsentAgreementDialog_MembersInjector {
  private ConsentAgreementDialog_MembersInjector() {
  }

  public static void injectConsentAgreementRepository(consent.ConsentAgreementDialog instance, consent.ConsentAgreementRepository value) {
    instance.consentAgreementRepository = value;
  }
}
