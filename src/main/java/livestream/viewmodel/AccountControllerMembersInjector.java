/*
 * Static setters that give a LiveStreamViewModel its I/O coroutine dispatcher, its
 * VehiclesRepository and its VTRepository. Each method assigns its argument straight to the
 * matching field.
 */
package livestream.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;
import vt.VTRepository;
import repository.VehiclesRepository;


public final class AccountControllerMembersInjector {
  public static void injectIoDispatcher(LiveStreamViewModel instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher= ioDispatcher;
  }

  public static void injectVehiclesRepository(LiveStreamViewModel instance,
      VehiclesRepository vehiclesRepository) {
    instance.vehiclesRepository= vehiclesRepository;
  }

  public static void injectVtRepository(LiveStreamViewModel instance, VTRepository vtRepository) {
    instance.vtRepository= vtRepository;
  }
}
