package com.ixlevio.vehicle1.passbook;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.di2.AppComponent;
import app.vehicle.history.VehicleHistoryRepository;
import app.vehicle.repository.VehicleFaultRepository;
import app.viewbinding.VehiclePassbookBinding;
import dagger.Lazy;
import preferences.PreferenceStore;

/**
 * The vehicle passbook in the history sheet: shows which vehicle it is for and, while the sheet is
 * expanded, loads the vehicle's timeline and geofence history for the chosen range (the results
 * come as PassbookException events tagged with its PassbookType).
 * app.injector.passbook.PassbookControllerMembersInjector sets the fields.
 */
public class PassbookController implements DefaultLifecycleObserver {
  /** Which passbook a request or error belongs to: the vehicle's history or its live data. */
  public enum PassbookType {
    HISTORY, LIVE_DATA
  }

  public VehicleHistoryRepository vehicleHistoryRepository;

  public Lazy<PreferenceStore> preferenceStoreProvider;

  public VehicleFaultRepository vehicleFaultRepository;

  private final VehiclePassbookBinding binding;
  private long vehicleId;
  private PassbookType type;
  private long startTime;
  private long endTime;
  private boolean expanded;

  public PassbookController(long vehicleId, VehiclePassbookBinding binding, PassbookType type,
      String vehicleNumber) {
    this.binding = binding;
    this.vehicleId = vehicleId;
    this.type = type;
    AppComponent.getInstance().vehicleComponent(vehicleId).inject(this);
    setVehicleNumber(vehicleNumber);
  }

  /** Switches to another vehicle; an open passbook loads the new vehicle's range at once. */
  public void updateVehicle(long vehicleId, PassbookType type) {
    boolean changed = this.vehicleId != vehicleId || this.type != type;
    this.vehicleId = vehicleId;
    this.type = type;
    if (changed && expanded) load();
  }

  public void setDateRange(long startTime, long endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public void onBottomSheetExpanded(boolean expanded, long startTime, long endTime) {
    this.expanded = expanded;
    setDateRange(startTime, endTime);
    load();
  }

  public void onBottomSheetCollapsed(boolean expanded) {
    this.expanded = expanded;
  }

  /** A new range reloads only an open passbook; a closed one loads it when expanded. */
  public void onDateRangeChanged(long startTime, long endTime) {
    setDateRange(startTime, endTime);
    if (expanded) load();
  }

  public void setVehicleNumber(String vehicleNumber) {
    binding.passbookTitle.setText(vehicleNumber);
  }

  private void load() {
    // No range picked yet (both 0): nothing to ask for.
    if (vehicleHistoryRepository == null || (startTime == 0L && endTime == 0L)) return;
    vehicleHistoryRepository.fetchTimeLineData(vehicleId, startTime, endTime, type);
    vehicleHistoryRepository.fetchGeofenceHistory(vehicleId, startTime, endTime, type);
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    expanded = false;
  }
}
