package app.helpdesk;

public final class SupportFaqViewModel_MembersInjector {
  private SupportFaqViewModel_MembersInjector() {
  }

  public static void injectHelpdeskSupportRepository(app.helpdesk.SupportFaqViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.helpdeskSupportRepository = value;
  }
}
