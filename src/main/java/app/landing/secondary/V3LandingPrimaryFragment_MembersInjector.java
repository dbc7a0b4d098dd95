/*
 * Static setters that hand a V3LandingPrimaryFragment a general CoroutineDispatcher and a
 * MainCoroutineDispatcher. Each is written to its matching field with no check.
 */
package app.landing.secondary;

public final class V3LandingPrimaryFragment_MembersInjector {
  private V3LandingPrimaryFragment_MembersInjector() {
  }

  public static void injectDefaultDispatcher(app.landing.secondary.V3LandingPrimaryFragment instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }

  public static void injectMainDispatcher(app.landing.secondary.V3LandingPrimaryFragment instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainDispatcher = value;
  }
}
