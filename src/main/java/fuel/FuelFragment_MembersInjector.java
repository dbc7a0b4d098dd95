package fuel;

public final class FuelFragment_MembersInjector {
  private FuelFragment_MembersInjector() {
  }

  public static void injectEventTracker(fuel.FuelFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectMainDispatcher(fuel.FuelFragment instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainDispatcher = value;
  }

  public static void injectIoDispatcher(fuel.FuelFragment instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
