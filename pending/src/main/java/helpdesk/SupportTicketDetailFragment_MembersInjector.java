package helpdesk;

public final class SupportTicketDetailFragment_MembersInjector {
  private SupportTicketDetailFragment_MembersInjector() {
  }

  public static void injectIoDispatcher(com.ixlevio.helpdesk.fragment.SupportTicketDetailFragment instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
