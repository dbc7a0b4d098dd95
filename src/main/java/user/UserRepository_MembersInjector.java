package user;

public final class UserRepository_MembersInjector {
  private UserRepository_MembersInjector() {
  }

  public static void injectSharedPref(dashboard.http.DashboardHttpService instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
