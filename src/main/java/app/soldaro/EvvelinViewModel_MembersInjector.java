/*
 * Static helper that stores the given repository into the view model's evvelinRepository field.
 */
package app.soldaro;

public final class EvvelinViewModel_MembersInjector {
  private EvvelinViewModel_MembersInjector() {
  }

  public static void injectEvvelinRepository(app.soldaro.EvvelinViewModel instance, app.evvelin.EvvelinRepository value) {
    instance.evvelinRepository = value;
  }
}
