/*
 * Writes a MainCoroutineDispatcher into VehicleNameListController.mainCoroutineDispatcher. The
 * field's type accepts only the main dispatcher, not any CoroutineDispatcher.
 */
package namelist;

public final class VehicleNameListController_MembersInjector {
  private VehicleNameListController_MembersInjector() {
  }

  public static void injectMainCoroutineDispatcher(com.ixlevio.vehicle1.namelist.controller.VehicleNameListController instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainCoroutineDispatcher = value;
  }
}
