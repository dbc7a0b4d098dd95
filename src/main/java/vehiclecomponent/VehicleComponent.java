/*
 * Lists the classes that this component can fill with dependencies, one inject overload per target
 * type. Because the overloads differ only in their parameter type, a caller must pass a reference
 * of exactly the declared type for the matching overload to be picked.
 */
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

  /**
   * This view model's vehicleId field is a Long, the type that
   * VehicleModule_ProvideVehicleIdFactory produces.
   */
  void inject(vehiclemap.VehicleMapViewModel instance);

  void inject(vehicletrips.VehicleTripsFragment instance);

  // Methods the callers reach this component by.
  void inject(inputreport.InputReportPagerFragment instance);

  void inject(app.movement.report.MovementCardListFragment instance);

  void inject(app.share.location.ShareLocationFragment instance);

  void inject(app.playback.VehicleHistoryBottomSheet instance);

  void inject(app.branoza.BranoZaFragment instance);

  void inject(app.injection.members.HourlyReportFragment instance);

  void inject(eta.ETAFragment instance);

  void inject(app.asset.report.AssetReportFragment instance);

  void inject(app.brarotia.BraroTiaFragment instance);

  void inject(app.playback.HistoryMapPresenter instance);
}
