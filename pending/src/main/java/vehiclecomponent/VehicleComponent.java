package vehiclecomponent;

/**
 * Child of MainComponent scoped to one vehicle id.
 */
public interface VehicleComponent {
  void inject(com.ixlevio.vehicle1.activity.VehicleDetailActivity activity);

  void inject(com.ixlevio.vehicle1.history.HistoryPlayerController controller);

  void inject(com.ixlevio.vehicle1.passbook.PassbookController controller);

  void inject(history.HistoryStopsAdapter instance);

  void inject(history.HistorySummaryFragment instance);

  void inject(history.HistoryTimelineFragment instance);

  void inject(vehiclemap.VehicleMapViewModel instance);

  void inject(vehicletrips.VehicleTripsFragment instance);
}
