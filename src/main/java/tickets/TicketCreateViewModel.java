package tickets;

public class TicketCreateViewModel {
  @javax.inject.Inject
  public app.helpdesk.repository.HelpdeskSupportRepository ticketRepository;

}
