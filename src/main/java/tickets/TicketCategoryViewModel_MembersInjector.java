package tickets;

public final class TicketCategoryViewModel_MembersInjector {
  private TicketCategoryViewModel_MembersInjector() {
  }

  public static void injectHelpdeskSupportRepository(app.helpdesk.SupportTicketCategoryViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.helpdeskSupportRepository = value;
  }
}
