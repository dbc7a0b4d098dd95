package consignments;

public final class ConsignmentDetailFragment_MembersInjector {
  private ConsignmentDetailFragment_MembersInjector() {
  }

  public static void injectEventTracker(consignments.ConsignmentDetailFragment instance, app.navigation.IntentNavigator value) {
    instance.eventTracker = value;
  }
}
