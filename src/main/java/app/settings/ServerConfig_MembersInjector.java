/*
 * Sets ServerConfig's two fields. The preference store comes as a dagger.Lazy, so it is created on
 * its first get() and the same instance is returned afterwards.
 */
package app.settings;

public final class ServerConfig_MembersInjector {
  private ServerConfig_MembersInjector() {
  }

  public static void injectSharedPref(app.settings.ServerConfig instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }

  public static void injectUserUtil(app.settings.ServerConfig instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }
}
