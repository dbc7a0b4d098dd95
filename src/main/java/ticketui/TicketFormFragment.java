package ticketui;

public class TicketFormFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
