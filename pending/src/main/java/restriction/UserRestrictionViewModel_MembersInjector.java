package restriction;

public final class UserRestrictionViewModel_MembersInjector {
  private UserRestrictionViewModel_MembersInjector() {
  }

  public static void injectPreferenceStore(app.access.PartnerPreferencesManager instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  public static void injectUserRepository(app.access.PartnerPreferencesManager instance, dashboard.http.DashboardHttpService value) {
    instance.dashboardHttpService = value;
  }

  public static void injectIoDispatcher(app.access.PartnerPreferencesManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
