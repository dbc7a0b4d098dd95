/*
 * Supplies a VideoActivityViewModel with its vehicle icon repository and a coroutine dispatcher;
 * the two static setters each assign one field directly, with no checks, and can run in either
 * order.
 */
package video.viewmodel;


import kotlinx.coroutines.CoroutineDispatcher;

import app.vehicle.repository.VehicleIconRepository;

public final class ScreenMembersInjector {
  public static void injectVehicleIconDetailRepository(VideoActivityViewModel instance,
      VehicleIconRepository vehicleIconDetailRepository) {
    instance.vehicleIconDetailRepository = vehicleIconDetailRepository;
  }

  public static void injectDefaultDispatcher(VideoActivityViewModel instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
