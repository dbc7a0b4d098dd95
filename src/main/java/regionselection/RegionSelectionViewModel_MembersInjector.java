/*
 * Assigns a UserRepository to a RegionSelectionViewModel's regionRepository field through one
 * static method.
 */
package regionselection;

public final class RegionSelectionViewModel_MembersInjector {
  private RegionSelectionViewModel_MembersInjector() {
  }

  public static void injectRegionRepository(regionselection.RegionSelectionViewModel instance, app.events2.UserRepository value) {
    instance.regionRepository = value;
  }
}
