package app.injector.controller;

import com.ixlevio.vehicle1.controllers.VehicleControlController;

import dagger.MembersInjector;

import st.g2_2;

/**
 * Assigns the dispatcher field directly, so that field must stay accessible from this package.
 */
public final class VehicleControlControllerMembersInjector implements MembersInjector<VehicleControlController> {
  public static void injectService(VehicleControlController instance,
      g2_2 mainCoroutineDispatcher) {
    instance.mainCoroutineDispatcher= mainCoroutineDispatcher;
  }
}
