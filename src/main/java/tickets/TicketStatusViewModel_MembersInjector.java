package tickets;

public final class TicketStatusViewModel_MembersInjector {
  private TicketStatusViewModel_MembersInjector() {
  }

  public static void injectHelpdeskSupportRepository(app.helpdesk.ReopenTicketViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.helpdeskSupportRepository = value;
  }
}
