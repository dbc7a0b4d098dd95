/*
 * Static setters for a SelectDeviceViewModel: the SyleTiaRepository goes into repository and a
 * coroutine dispatcher into defaultDispatcher, each assigned as given.
 */
package syletia.viewmodel;

public final class SelectDeviceViewModel_MembersInjector {
  private SelectDeviceViewModel_MembersInjector() {
  }

  public static void injectRepository(syletia.viewmodel.SelectDeviceViewModel instance, onboarding.SyleTiaRepository value) {
    instance.repository = value;
  }

  public static void injectDefaultDispatcher(syletia.viewmodel.SelectDeviceViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
