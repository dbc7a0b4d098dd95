package tickets;

public final class TicketAttachmentViewModel_MembersInjector {
  private TicketAttachmentViewModel_MembersInjector() {
  }

  public static void injectTicketRepository(app.helpdesk.SupportFaqViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.helpdeskSupportRepository = value;
  }
}
