package app.helpdesk;

public final class SupportRatingViewModel_MembersInjector {
  private SupportRatingViewModel_MembersInjector() {
  }

  public static void injectHelpdeskSupportRepository(app.helpdesk.SupportRatingViewModel instance, app.helpdesk.repository.HelpdeskSupportRepository value) {
    instance.helpdeskSupportRepository = value;
  }
}
