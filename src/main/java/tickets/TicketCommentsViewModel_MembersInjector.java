package tickets;

public final class TicketCommentsViewModel_MembersInjector {
  private TicketCommentsViewModel_MembersInjector() {
  }

  public static void injectHelpdeskSupportRepository(app.helpdesk.SupportCommentsViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.helpdeskSupportRepository = value;
  }
}
