/*
 * Static helper that writes a StopRepository into a StopHistoryViewModel's stopRepository field.
 */
package stops;

public final class StopHistoryViewModel_MembersInjector {
  private StopHistoryViewModel_MembersInjector() {
  }

  public static void injectStopRepository(stops.StopHistoryViewModel instance, stopdata.StopRepository value) {
    instance.stopRepository = value;
  }
}
