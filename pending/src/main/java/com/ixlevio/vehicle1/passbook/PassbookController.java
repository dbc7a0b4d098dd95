package com.ixlevio.vehicle1.passbook;

import app.vehicle.history.VehicleHistoryRepository;
import app.vehicle.repository.VehicleFaultRepository;
import dagger.Lazy;
import preferences.PreferenceStore;

/** The vehicle passbook's controller; app.injector.passbook.PassbookControllerMembersInjector sets these fields. */
public class PassbookController {
  public VehicleHistoryRepository vehicleHistoryRepository;

  public Lazy<PreferenceStore> preferenceStoreProvider;

  public VehicleFaultRepository vehicleFaultRepository;
}
