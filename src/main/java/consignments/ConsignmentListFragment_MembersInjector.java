package consignments;

public final class ConsignmentListFragment_MembersInjector {
  private ConsignmentListFragment_MembersInjector() {
  }

  public static void injectEventTracker(consignments.ConsignmentListFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
