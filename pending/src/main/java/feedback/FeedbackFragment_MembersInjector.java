package feedback;

public final class FeedbackFragment_MembersInjector {
  private FeedbackFragment_MembersInjector() {
  }

  public static void injectEventTracker(welnezo.BaseNalMapFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectAddressResolver(welnezo.BaseNalMapFragment instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtil = value;
  }
}
