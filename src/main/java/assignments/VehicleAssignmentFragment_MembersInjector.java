/*
 * Static setters that write the injected event tracker and dashboard HTTP service into a
 * VehicleAssignmentFragment's public fields.
 */
package assignments;

public final class VehicleAssignmentFragment_MembersInjector {
  private VehicleAssignmentFragment_MembersInjector() {
  }

  public static void injectEventTracker(assignments.VehicleAssignmentFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectUserRepository(assignments.VehicleAssignmentFragment instance, dashboard.http.DashboardHttpService value) {
    instance.userRepository = value;
  }
}
