package com.ixlevio.vehicle1.location.fragment;

public final class LocationShareFragment_MembersInjector {
  private LocationShareFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.vehicle1.location.fragment.LocationShareFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectMainDispatcher(com.ixlevio.vehicle1.location.fragment.LocationShareFragment instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainDispatcher = value;
  }
}
