/*
 * Assigns a UserRepository to a RegionSearchFragment's regionRepository field through one static
 * method.
 */
package regionui;

public final class RegionSearchFragment_MembersInjector {
  private RegionSearchFragment_MembersInjector() {
  }

  public static void injectRegionRepository(regionui.RegionSearchFragment instance, app.events2.UserRepository value) {
    instance.regionRepository = value;
  }
}
