package renewal;

public final class RenewalSummaryFragment_MembersInjector {
  private RenewalSummaryFragment_MembersInjector() {
  }

  public static void injectRenewalRepository(app.billing.email.GeoSelectionBottomSheetViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }
}
