/*
 * Writes an Android Context into MapStatusController.context; the class cannot be instantiated.
 */
package mapstatus;

public final class MapStatusController_MembersInjector {
  private MapStatusController_MembersInjector() {
  }

  public static void injectContext(mapstatus.MapStatusController instance, android.content.Context value) {
    instance.context = value;
  }
}
