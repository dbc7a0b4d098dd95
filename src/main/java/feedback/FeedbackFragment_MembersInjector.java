package feedback;

public final class FeedbackFragment_MembersInjector {
  private FeedbackFragment_MembersInjector() {
  }

  public static void injectEventTracker(feedback.FeedbackFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectAddressResolver(feedback.FeedbackFragment instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }
}
