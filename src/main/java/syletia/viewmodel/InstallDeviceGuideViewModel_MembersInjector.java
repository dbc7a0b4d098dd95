/*
 * Static setters for an InstallDeviceGuideViewModel: the SyleTiaRepository goes into repository
 * and a coroutine dispatcher into defaultDispatcher, each assigned as given.
 */
package syletia.viewmodel;

public final class InstallDeviceGuideViewModel_MembersInjector {
  private InstallDeviceGuideViewModel_MembersInjector() {
  }

  public static void injectRepository(syletia.viewmodel.InstallDeviceGuideViewModel instance, onboarding.SyleTiaRepository value) {
    instance.repository = value;
  }

  public static void injectDefaultDispatcher(syletia.viewmodel.InstallDeviceGuideViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
