package ticketui;

public final class TicketFormFragment_MembersInjector {
  private TicketFormFragment_MembersInjector() {
  }

  public static void injectEventTracker(ticketui.TicketFormFragment instance, app.navigation.IntentNavigator value) {
    instance.eventTracker = value;
  }
}
