package renewsubscription;

public final class OrderDetailFragment_MembersInjector {
  private OrderDetailFragment_MembersInjector() {
  }

  public static void injectPresenter(com.ixlevio.renewSubscription.fragments.OrderDetailFragment instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.presenter = value;
  }
}
