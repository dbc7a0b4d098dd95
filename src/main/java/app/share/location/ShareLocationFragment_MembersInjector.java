/*
 * Sets the ShareLocationFragment's two fields, the vehicle history repository and the activity
 * navigator. Each method writes its value straight into the instance's field.
 */
package app.share.location;

public final class ShareLocationFragment_MembersInjector {
  private ShareLocationFragment_MembersInjector() {
  }

  public static void injectVehicleHistoryRepository(app.share.location.ShareLocationFragment instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.vehicleHistoryRepository = value;
  }

  public static void injectActivityNavigator(app.share.location.ShareLocationFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
