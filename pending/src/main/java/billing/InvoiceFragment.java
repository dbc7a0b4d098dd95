package billing;

public class InvoiceFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
