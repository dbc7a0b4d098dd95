package video.viewmodel;

import ls.MembersInjector;

import st.CoroutineDispatcher;

import app.vehicle.repository.VehicleIconRepository;

public final class ScreenMembersInjector implements MembersInjector<VideoActivityViewModel> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectRepository(VideoActivityViewModel instance,
      VehicleIconRepository vehicleIconDetailRepository) {
    instance.vehicleIconDetailRepository = vehicleIconDetailRepository;
  }

  /**
   * Sets the second field independently of the first.
   */
  public static void injectPreferences(VideoActivityViewModel instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }
}
