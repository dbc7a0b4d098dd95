package com.ixlevio.vehicle1.location.fragment;

import analytics.EventTracker;
import common.AddressResolver;
import dagger.internal.InjectedFieldSignature;

public final class LocationFragment_MembersInjector {
  @InjectedFieldSignature("com.ixlevio.vehicle1.location.fragment.LocationFragment.addressResolver")
  public static void injectAddressResolver(LocationFragment instance, AddressResolver addressResolver) {
    instance.addressResolver = addressResolver;
  }

  @InjectedFieldSignature("com.ixlevio.vehicle1.location.fragment.LocationFragment.eventTracker")
  public static void injectEventTracker(LocationFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
