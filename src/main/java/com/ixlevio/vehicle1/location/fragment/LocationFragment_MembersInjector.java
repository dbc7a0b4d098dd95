package com.ixlevio.vehicle1.location.fragment;

public final class LocationFragment_MembersInjector {
  private LocationFragment_MembersInjector() {
  }

  public static void injectAddressResolver(com.ixlevio.vehicle1.location.fragment.LocationFragment instance, app.common.VehicleMarkerHelper value) {
    instance.addressResolver = value;
  }

  public static void injectEventTracker(com.ixlevio.vehicle1.location.fragment.LocationFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
