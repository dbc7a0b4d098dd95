package com.ixlevio.vehicle1.location.fragment;

public final class VehicleDetailCTAViewController_MembersInjector {
  private VehicleDetailCTAViewController_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.vehicle1.location.fragment.VehicleDetailCTAViewController instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectMainDispatcher(com.ixlevio.vehicle1.location.fragment.VehicleDetailCTAViewController instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainDispatcher = value;
  }
}
