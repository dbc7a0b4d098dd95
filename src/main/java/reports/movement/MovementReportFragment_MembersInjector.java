/*
 * Holds two static setters that store a VehicleMarkerHelper in mapUtils and SpeedSettings in
 * reportUtil on MovementReportFragment; no instances can be made.
 */
package reports.movement;

public final class MovementReportFragment_MembersInjector {
  private MovementReportFragment_MembersInjector() {
  }

  public static void injectMapUtils(reports.movement.MovementReportFragment instance, app.common.VehicleMarkerHelper value) {
    instance.mapUtils = value;
  }

  public static void injectReportUtil(reports.movement.MovementReportFragment instance, app.speed.SpeedSettings value) {
    instance.reportUtil = value;
  }
}
