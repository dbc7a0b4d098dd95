package regionselection;

public final class RegionSelectionViewModel_MembersInjector {
  private RegionSelectionViewModel_MembersInjector() {
  }

  public static void injectRegionRepository(timezone.TimezoneViewModel instance, app.events2.UserRepository value) {
    instance.userHttpApiService = value;
  }
}
