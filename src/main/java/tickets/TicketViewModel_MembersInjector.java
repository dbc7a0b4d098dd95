package tickets;

public final class TicketViewModel_MembersInjector {
  private TicketViewModel_MembersInjector() {
  }

  public static void injectTicketRepository(app.helpdesk.AddDetailsSupportTicketViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.helpdeskSupportRepository = value;
  }

  public static void injectIoDispatcher(app.helpdesk.AddDetailsSupportTicketViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
