package tickets;

public final class TicketCreateViewModel_MembersInjector {
  private TicketCreateViewModel_MembersInjector() {
  }

  public static void injectTicketRepository(tickets.TicketCreateViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.ticketRepository = value;
  }
}
