/*
 * Writes a VehicleMarkerHelper into HistoryStopsAdapter.addressResolver; the private constructor
 * prevents instances.
 */
package history;

public final class HistoryStopsAdapter_MembersInjector {
  private HistoryStopsAdapter_MembersInjector() {
  }

  public static void injectAddressResolver(history.HistoryStopsAdapter instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }
}
