/*
 * Static setters that write a UserRepository, a CoroutineDispatcher and a lazily resolved
 * PreferenceStore into an UserProfileDataManager's fields. Each setter only assigns, so the call
 * order does not matter and a later call overwrites an earlier value.
 */
package app.landing.managers;

public final class UserProfileDataManager_MembersInjector {
  private UserProfileDataManager_MembersInjector() {
  }

  public static void injectUserHttpApiService(app.landing.managers.UserProfileDataManager instance, app.events2.UserRepository value) {
    instance.userHttpApiService = value;
  }

  public static void injectDefaultDispatcher(app.landing.managers.UserProfileDataManager instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }

  public static void injectSharedPref(app.landing.managers.UserProfileDataManager instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
