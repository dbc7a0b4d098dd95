package helpdesk;

public final class AddDetailsSupportTicketFragment_MembersInjector {
  private AddDetailsSupportTicketFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.helpdesk.fragment.AddDetailsSupportTicketFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
