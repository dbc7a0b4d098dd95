/*
 * Holds a single static setter that writes the repository into the view model; the class itself is
 * never instantiated.
 */
package valravex.viewmodel;

public final class ValraVexViewModel_MembersInjector {
  private ValraVexViewModel_MembersInjector() {
  }

  public static void injectValraVexRepository(valravex.viewmodel.ValraVexViewModel instance, reminders.ValraVexRepository value) {
    instance.valraVexRepository = value;
  }
}
