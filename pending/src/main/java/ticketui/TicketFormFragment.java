package ticketui;

public class TicketFormFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
