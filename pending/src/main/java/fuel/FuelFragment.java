package fuel;

public class FuelFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

  @javax.inject.Inject
  public kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
