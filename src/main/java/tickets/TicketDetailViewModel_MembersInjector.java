package tickets;

public final class TicketDetailViewModel_MembersInjector {
  private TicketDetailViewModel_MembersInjector() {
  }

  public static void injectTicketRepository(app.helpdesk.SupportTicketDetailViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.helpdeskSupportRepository = value;
  }
}
