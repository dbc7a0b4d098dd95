package renewal;

public final class RenewalCartFragment_MembersInjector {
  private RenewalCartFragment_MembersInjector() {
  }

  public static void injectRenewalRepository(renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }

  public static void injectPreferenceStore(renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPrefDeleting = value;
  }
}
