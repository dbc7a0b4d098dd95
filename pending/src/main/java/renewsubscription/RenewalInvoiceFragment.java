package renewsubscription;

public class RenewalInvoiceFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
