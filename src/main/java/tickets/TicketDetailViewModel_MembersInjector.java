package tickets;

public final class TicketDetailViewModel_MembersInjector {
  private TicketDetailViewModel_MembersInjector() {
  }

  public static void injectHelpdeskSupportRepository(app.helpdesk.SupportTicketDetailViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.helpdeskSupportRepository = value;
  }
}
