/*
 * Static setter that writes the main coroutine dispatcher into an AlertsFilterFragment's public
 * field; the class cannot be instantiated.
 */
package alerts;

public final class AlertsFilterFragment_MembersInjector {
  private AlertsFilterFragment_MembersInjector() {
  }

  public static void injectMainCoroutineDispatcher(com.ixlevio.solsaRel.framgents.AlertsFilterFragment instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainCoroutineDispatcher = value;
  }
}
