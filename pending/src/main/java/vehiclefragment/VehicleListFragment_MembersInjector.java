package vehiclefragment;

import analytics.EventTracker;
import com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment;
import dagger.internal.InjectedFieldSignature;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class VehicleListFragment_MembersInjector {
  @InjectedFieldSignature("com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment.eventTracker")
  public static void injectEventTracker(VehicleListFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment.ioDispatcher")
  public static void injectIoDispatcher(VehicleListFragment instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  @InjectedFieldSignature("com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment.mainDispatcher")
  public static void injectMainDispatcher(VehicleListFragment instance, MainCoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }
}
