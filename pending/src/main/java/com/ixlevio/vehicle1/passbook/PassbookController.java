package com.ixlevio.vehicle1.passbook;

import app.vehicle.history.VehicleHistoryRepository;
import app.vehicle.repository.VehicleFaultRepository;
import dagger.Lazy;
import preferences.PreferenceStore;

/** The vehicle passbook's controller; app.injector.passbook.PassbookControllerMembersInjector sets these fields. */
public class PassbookController {
  /** Which passbook a request or event belongs to: the history sheet or the live view. */
  public enum PassbookType { HISTORY, LIVE_DATA }

  public VehicleHistoryRepository vehicleHistoryRepository;

  public Lazy<PreferenceStore> preferenceStoreProvider;

  public VehicleFaultRepository vehicleFaultRepository;

  /** Which passbook a request or error belongs to: the vehicle's history or its live data. */
  public enum PassbookType {
    HISTORY, LIVE_DATA
  }
}
