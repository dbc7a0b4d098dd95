package helpdesk;

public final class AddDetailsSupportTicketFragment_MembersInjector {
  private AddDetailsSupportTicketFragment_MembersInjector() {
  }

}
