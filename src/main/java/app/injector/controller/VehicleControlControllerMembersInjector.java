/*
 * One static setter that assigns the main coroutine dispatcher to a VehicleControlController's
 * mainCoroutineDispatcher field.
 */
package app.injector.controller;

import com.ixlevio.vehicle1.controllers.VehicleControlController;


import kotlinx.coroutines.MainCoroutineDispatcher;

public final class VehicleControlControllerMembersInjector {
  public static void injectMainCoroutineDispatcher(VehicleControlController instance,
      MainCoroutineDispatcher mainCoroutineDispatcher) {
    instance.mainCoroutineDispatcher= mainCoroutineDispatcher;
  }
}
