package tickets;

public final class TicketAttachmentViewModel_MembersInjector {
  private TicketAttachmentViewModel_MembersInjector() {
  }

  public static void injectTicketRepository(tickets.TicketAttachmentViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.ticketRepository = value;
  }
}
