/*
 * Writes a NearbyRepository into NearbyViewModel.nearbyRepository; instantiation is blocked.
 */
package nearby;

public final class NearbyViewModel_MembersInjector {
  private NearbyViewModel_MembersInjector() {
  }

  public static void injectNearbyRepository(nearby.NearbyViewModel instance, nearby.NearbyRepository value) {
    instance.nearbyRepository = value;
  }
}
