/*
 * Static setters that write the event tracker and two dispatchers into the vehicle list fragment's
 * public fields.
 */
package vehiclefragment;

public final class VehicleListFragment_MembersInjector {
  private VehicleListFragment_MembersInjector() {
  }

  public static void injectEventTracker(com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectIoDispatcher(com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }

  /**
   * The main dispatcher has its own MainCoroutineDispatcher type, whereas the IO dispatcher
   * arrives as a plain CoroutineDispatcher.
   */
  public static void injectMainDispatcher(com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment instance, kotlinx.coroutines.MainCoroutineDispatcher value) {
    instance.mainDispatcher = value;
  }
}
