package com.ixlevio.vehicle1.location.fragment;

public class LocationShareFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

  @javax.inject.Inject
  public kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher;

}
