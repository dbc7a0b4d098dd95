package user;

public final class UserRepository_MembersInjector {
  private UserRepository_MembersInjector() {
  }

  public static void injectPreferenceStore(dashboard.http.DashboardHttpService instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
