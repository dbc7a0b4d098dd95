/*
 * One static setter assigns an ObbetixRepository to an ObbetixViewModel's obbetixRepository field.
 */
package app.obbetix;

public final class ObbetixViewModel_MembersInjector {
  private ObbetixViewModel_MembersInjector() {
  }

  public static void injectObbetixRepository(app.obbetix.ObbetixViewModel instance, app.obbetix.ObbetixRepository value) {
    instance.obbetixRepository = value;
  }
}
