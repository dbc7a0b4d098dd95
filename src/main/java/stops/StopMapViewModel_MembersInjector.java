/*
 * Static helper that writes a StopRepository into a StopMapViewModel's stopRepository field.
 */
package stops;

public final class StopMapViewModel_MembersInjector {
  private StopMapViewModel_MembersInjector() {
  }

  public static void injectStopRepository(stops.StopMapViewModel instance, stopdata.StopRepository value) {
    instance.stopRepository = value;
  }
}
