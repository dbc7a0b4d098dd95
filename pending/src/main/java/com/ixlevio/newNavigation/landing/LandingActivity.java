package com.ixlevio.newNavigation.landing;

public class LandingActivity {
  @javax.inject.Inject
  public dashboard.DashboardRepository dashboardRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

  @javax.inject.Inject
  public kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> appPreferenceStore;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

}
