package consent;

public final class ConsentAgreementsCustomTextView_MembersInjector {
  private ConsentAgreementsCustomTextView_MembersInjector() {
  }

  public static void injectAppUtils(com.ixlevio.consentAgreement.ui.ConsentAgreementsCustomTextView instance, dagger.Lazy<app.common.DeviceUtils> value) {
    instance.appUtils = value;
  }
}
