package tickets;

public class TicketAttachmentViewModel {
  @javax.inject.Inject
  public app.helpdesk.repository.HelpdeskSupportRepository ticketRepository;

}
