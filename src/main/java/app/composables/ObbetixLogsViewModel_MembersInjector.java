/*
 * Static setter that writes a supplied ObbetixRepository into an ObbetixLogsViewModel's
 * obbetixRepository field.
 */
package app.composables;

public final class ObbetixLogsViewModel_MembersInjector {
  private ObbetixLogsViewModel_MembersInjector() {
  }

  public static void injectObbetixRepository(app.composables.ObbetixLogsViewModel instance, app.obbetix.ObbetixRepository value) {
    instance.obbetixRepository = value;
  }
}
