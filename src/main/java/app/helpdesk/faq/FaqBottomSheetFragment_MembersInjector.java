package app.helpdesk.faq;

public final class FaqBottomSheetFragment_MembersInjector {
  private FaqBottomSheetFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(app.helpdesk.faq.FaqBottomSheetFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
