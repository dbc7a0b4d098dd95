package consignments;

public final class ConsignmentDetailFragment_MembersInjector {
  private ConsignmentDetailFragment_MembersInjector() {
  }

  public static void injectEventTracker(consignments.ConsignmentDetailFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
