package tickets;

public final class TicketViewModel_MembersInjector {
  private TicketViewModel_MembersInjector() {
  }

  public static void injectHelpdeskSupportRepository(app.helpdesk.AddDetailsSupportTicketViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.helpdeskSupportRepository = value;
  }

  public static void injectDefaultDispatcher(app.helpdesk.AddDetailsSupportTicketViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
