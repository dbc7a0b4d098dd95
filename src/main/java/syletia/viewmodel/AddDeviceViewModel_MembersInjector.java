/*
 * Writes a SyleTiaRepository into an AddDeviceViewModel's repository field; the class cannot be
 * instantiated.
 */
package syletia.viewmodel;

public final class AddDeviceViewModel_MembersInjector {
  private AddDeviceViewModel_MembersInjector() {
  }

  public static void injectRepository(syletia.viewmodel.AddDeviceViewModel instance, onboarding.SyleTiaRepository value) {
    instance.repository = value;
  }
}
