package tickets;

public final class TicketCreateViewModel_MembersInjector {
  private TicketCreateViewModel_MembersInjector() {
  }

  public static void injectTicketRepository(app.helpdesk.SupportRatingViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.helpdeskSupportRepository = value;
  }
}
