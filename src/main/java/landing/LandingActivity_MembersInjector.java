/*
 * Fills four fields of BaseLandingNavigationActivity: a general coroutine dispatcher, a
 * main-thread coroutine dispatcher, and two preference stores wrapped in dagger.Lazy. Both stores
 * share the type Lazy<PreferenceStore>, so the compiler cannot catch one being passed to the
 * other's setter. Only the method name separates sharedPrefNonDeleting from sharedPrefDeleting.
 */
package landing;

public final class LandingActivity_MembersInjector {
  private LandingActivity_MembersInjector() {
  }

  public static void injectIoDispatcher(com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }

  public static void injectMainDispatcher(com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainDispatcher = value;
  }

  public static void injectSharedPrefNonDeleting(com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPrefNonDeleting = value;
  }

  public static void injectSharedPrefDeleting(com.ixlevio.newNavigation.landing.BaseLandingNavigationActivity instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPrefDeleting = value;
  }
}
