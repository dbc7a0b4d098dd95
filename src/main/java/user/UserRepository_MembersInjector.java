package user;

public final class UserRepository_MembersInjector {
  private UserRepository_MembersInjector() {
  }

  public static void injectPreferenceStore(dashboard.http.DashboardHttpService instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
