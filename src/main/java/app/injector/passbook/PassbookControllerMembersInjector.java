/*
 * Static setters that fill a PassbookController's fields with the vehicle history repository, the
 * vehicle fault repository and a Dagger Lazy holding the preference store.
 */
package app.injector.passbook;

import com.ixlevio.vehicle1.passbook.PassbookController;

import dagger.Lazy;

import app.vehicle.history.VehicleHistoryRepository;
import app.vehicle.repository.VehicleFaultRepository;
import preferences.PreferenceStore;

public final class PassbookControllerMembersInjector {
  public static void injectVehicleHistoryRepository(PassbookController instance,
      VehicleHistoryRepository vehicleHistoryRepository) {
    instance.vehicleHistoryRepository= vehicleHistoryRepository;
  }

  /**
   * Storing the Lazy rather than the store defers creating the PreferenceStore until its first
   * get().
   */
  public static void injectPreferenceStoreProvider(PassbookController instance,
      Lazy<PreferenceStore> preferenceStoreProvider) {
    instance.preferenceStoreProvider= preferenceStoreProvider;
  }

  public static void injectVehicleFaultRepository(PassbookController instance,
      VehicleFaultRepository vehicleFaultRepository) {
    instance.vehicleFaultRepository= vehicleFaultRepository;
  }
}
