/*
 * Assigns a UserRepository to a RegionListFragment's regionRepository field through one static
 * method.
 */
package regionui;

public final class RegionListFragment_MembersInjector {
  private RegionListFragment_MembersInjector() {
  }

  public static void injectRegionRepository(regionui.RegionListFragment instance, app.events2.UserRepository value) {
    instance.regionRepository = value;
  }
}
