/*
 * Writes a NearbyRepository into NearbyFragment.nearbyRepository, the same type that
 * NearbyViewModel receives.
 */
package nearbyui;

public final class NearbyFragment_MembersInjector {
  private NearbyFragment_MembersInjector() {
  }

  public static void injectNearbyRepository(nearbyui.NearbyFragment instance, nearby.NearbyRepository value) {
    instance.nearbyRepository = value;
  }
}
