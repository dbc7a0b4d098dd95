package renewsubscription;

public final class PaymentStatusFragment_MembersInjector {
  private PaymentStatusFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.renewSubscription.fragments.PaymentStatusFragment instance, app.navigation.IntentNavigator value) {
    instance.eventTracker = value;
  }
}
