package renewsubscription;

public final class RenewalInvoiceFragment_MembersInjector {
  private RenewalInvoiceFragment_MembersInjector() {
  }

  public static void injectEventTracker(renewsubscription.RenewalInvoiceFragment instance, app.navigation.IntentNavigator value) {
    instance.eventTracker = value;
  }
}
