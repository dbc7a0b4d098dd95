package ticketui;

public final class TicketFormFragment_MembersInjector {
  private TicketFormFragment_MembersInjector() {
  }

  public static void injectEventTracker(ticketui.TicketFormFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
