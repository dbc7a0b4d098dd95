/*
 * Static setters that write the injected preference store, navigator and coroutine dispatcher into
 * an AppUpdateActivity's fields.
 */
package appupdate;

public final class AppUpdateActivity_MembersInjector {
  private AppUpdateActivity_MembersInjector() {
  }

  /**
   * The preference store is passed as dagger.Lazy, so it is created only when the activity first
   * calls get().
   */
  public static void injectSharedPrefNonDeleting(com.ixlevio.common.activity.AppUpdateActivity instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPrefNonDeleting = value;
  }

  public static void injectActivityNavigator(com.ixlevio.common.activity.AppUpdateActivity instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectDefaultDispatcher(com.ixlevio.common.activity.AppUpdateActivity instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
