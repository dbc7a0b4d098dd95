/*
 * Static helper that writes a StopRepository into a StopListViewModel's stopRepository field.
 */
package stops;

public final class StopListViewModel_MembersInjector {
  private StopListViewModel_MembersInjector() {
  }

  public static void injectStopRepository(stops.StopListViewModel instance, stopdata.StopRepository value) {
    instance.stopRepository = value;
  }
}
