package helpdesk;

public final class SupportTicketDetailFragment_MembersInjector {
  private SupportTicketDetailFragment_MembersInjector() {
  }

  public static void injectDefaultDispatcher(com.ixlevio.helpdesk.fragment.SupportTicketDetailFragment instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }

  public static void injectActivityNavigator(com.ixlevio.helpdesk.fragment.SupportTicketDetailFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
