package renewalpayment;

public final class RenewalPaymentViewModel_MembersInjector {
  private RenewalPaymentViewModel_MembersInjector() {
  }

  public static void injectRenewalRepository(app.billing.email.BillingEmailViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }

  public static void injectPreferenceStore(app.billing.email.BillingEmailViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPrefDeleting = value;
  }
}
