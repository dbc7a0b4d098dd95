/*
 * Writes a SyleTiaRepository into a SyleTiaViewModel's repository field; the class cannot be
 * instantiated.
 */
package syletia.viewmodel;

public final class SyleTiaViewModel_MembersInjector {
  private SyleTiaViewModel_MembersInjector() {
  }

  public static void injectRepository(syletia.viewmodel.SyleTiaViewModel instance, onboarding.SyleTiaRepository value) {
    instance.repository = value;
  }
}
