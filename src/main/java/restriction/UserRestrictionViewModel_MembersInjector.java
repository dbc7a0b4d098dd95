/*
 * Static setters that write each dependency into the matching public field of a
 * UserRestrictionViewModel, one method per field, with each value assigned as given.
 */
package restriction;

public final class UserRestrictionViewModel_MembersInjector {
  private UserRestrictionViewModel_MembersInjector() {
  }

  /**
   * Stores the Lazy wrapper itself, not the store; the view model resolves it with get().
   */
  public static void injectPreferenceStore(restriction.UserRestrictionViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }

  public static void injectUserRepository(restriction.UserRestrictionViewModel instance, dashboard.http.DashboardHttpService value) {
    instance.userRepository = value;
  }

  public static void injectIoDispatcher(restriction.UserRestrictionViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
