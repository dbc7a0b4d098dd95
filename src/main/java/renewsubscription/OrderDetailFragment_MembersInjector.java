/*
 * Holds a single static setter that stores a coroutine dispatcher in OrderDetailFragment's
 * ioDispatcher field; the private constructor allows no instances.
 */
package renewsubscription;

public final class OrderDetailFragment_MembersInjector {
  private OrderDetailFragment_MembersInjector() {
  }

  public static void injectIoDispatcher(com.ixlevio.renewSubscription.fragments.OrderDetailFragment instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
