package fuel;

public class FuelFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

  @javax.inject.Inject
  public kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
