/*
 * Static helper that writes a StopRepository into a StopDetailViewModel's stopRepository field.
 */
package stops;

public final class StopDetailViewModel_MembersInjector {
  private StopDetailViewModel_MembersInjector() {
  }

  public static void injectStopRepository(stops.StopDetailViewModel instance, stopdata.StopRepository value) {
    instance.stopRepository = value;
  }
}
