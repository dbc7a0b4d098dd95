/*
 * Assigns an Android Context to a LanguageSettingsFragment's context field through one static
 * method.
 */
package profilesettings;

public final class LanguageSettingsFragment_MembersInjector {
  private LanguageSettingsFragment_MembersInjector() {
  }

  public static void injectContext(profilesettings.LanguageSettingsFragment instance, android.content.Context value) {
    instance.context = value;
  }
}
