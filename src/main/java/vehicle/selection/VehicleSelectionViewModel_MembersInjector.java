/*
 * Static setters that write the HTTP service and two coroutine dispatchers into the view model's
 * fields, one setter per field.
 */
package vehicle.selection;

public final class VehicleSelectionViewModel_MembersInjector {
  private VehicleSelectionViewModel_MembersInjector() {
  }

  public static void injectDashboardHttpService(vehicle.selection.VehicleSelectionViewModel instance, dashboard.http.DashboardHttpService value) {
    instance.dashboardHttpService = value;
  }

  /**
   * Both dispatchers share one type, so only the setter chosen decides whether a value lands in
   * the IO field or the default field.
   */
  public static void injectIoDispatcher(vehicle.selection.VehicleSelectionViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }

  public static void injectDefaultDispatcher(vehicle.selection.VehicleSelectionViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
