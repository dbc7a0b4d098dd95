package com.ixlevio.vehicle1.location.fragment;

public final class LocationFragmentViewModel_MembersInjector {
  private LocationFragmentViewModel_MembersInjector() {
  }

  public static void injectHttpApiService(com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel instance, api.ApiService value) {
    instance.httpApiService = value;
  }

  public static void injectSharedPref(com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  public static void injectContext(com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel instance, android.content.Context value) {
    instance.context = value;
  }

  public static void injectVehicleHistoryRepository(com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.vehicleHistoryRepository = value;
  }

  public static void injectVehiclesRepository(com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel instance, repository.VehiclesRepository value) {
    instance.vehiclesRepository = value;
  }

  public static void injectDateTimeFilterManager(com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel instance, app.datetime.DateTimeFilterManager value) {
    instance.dateTimeFilterManager = value;
  }

  public static void injectHandler(com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel instance, android.os.Handler value) {
    instance.handler = value;
  }

  public static void injectObbetixApiService(com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel instance, app.obbetix.ObbetixRepository value) {
    instance.obbetixApiService = value;
  }

  public static void injectDefaultDispatcher(com.ixlevio.vehicle1.location.fragment.LocationFragmentViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
