package livestream.viewmodel;

import st.i0_2;
import vt.VTRepository;
import vehicles.VehiclesRepository;

import dagger.MembersInjector;

/**
 * Injects into LiveStreamViewModel. Each method assigns one field directly, so those fields must
 * stay accessible from this package.
 */
public final class AccountControllerMembersInjector implements MembersInjector<LiveStreamViewModel> {
  public static void injectGateway(LiveStreamViewModel instance, i0_2 ioDispatcher) {
    instance.ioDispatcher= ioDispatcher;
  }

  public static void injectDataProvider(LiveStreamViewModel instance,
      VehiclesRepository vehiclesRepository) {
    instance.vehiclesRepository= vehiclesRepository;
  }

  public static void injectRouter(LiveStreamViewModel instance, VTRepository vtRepository) {
    instance.vtRepository= vtRepository;
  }
}
