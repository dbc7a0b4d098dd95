/*
 * Assigns the renewal repository into an existing GeoSelectionBottomSheetViewModel's field and
 * does nothing else; a null instance throws NullPointerException.
 */
package app.billing.email;

public final class GeoSelectionBottomSheetViewModel_MembersInjector {
  private GeoSelectionBottomSheetViewModel_MembersInjector() {
  }

  public static void injectRenewSubscriptionRepository(app.billing.email.GeoSelectionBottomSheetViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }
}
