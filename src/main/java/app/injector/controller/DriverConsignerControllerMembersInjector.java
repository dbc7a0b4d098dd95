/*
 * Static setters that write each dependency straight into a field of a DriverConsignerController.
 * The navigator goes into activityNavigator, and the vehicle history repository and main coroutine
 * dispatcher into their matching fields. The DriverRepository goes into the field named
 * driversHttpApiService. Each method only assigns its argument.
 */
package app.injector.controller;

import app.navigation.IntentNavigator;
import app.vehicle.history.VehicleHistoryRepository;
import drivers.api.DriverRepository;

import com.ixlevio.vehicle1.controllers.DriverConsignerController;


import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DriverConsignerControllerMembersInjector {
  public static void injectActivityNavigator(DriverConsignerController instance,
      IntentNavigator activityNavigator) {
    instance.activityNavigator= activityNavigator;
  }

  public static void injectVehicleHistoryRepository(DriverConsignerController instance,
      VehicleHistoryRepository vehicleHistoryRepository) {
    instance.vehicleHistoryRepository= vehicleHistoryRepository;
  }

  public static void injectDriversHttpApiService(DriverConsignerController instance,
      DriverRepository driverRepository) {
    instance.driversHttpApiService= driverRepository;
  }

  public static void injectMainCoroutineDispatcher(DriverConsignerController instance,
      MainCoroutineDispatcher mainDispatcher) {
    instance.mainCoroutineDispatcher= mainDispatcher;
  }
}
