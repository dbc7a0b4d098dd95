/*
 * Holds an injected Android Context in a public field named context.
 */
package profilesettings;

public class LanguageSettingsFragment {
  @javax.inject.Inject
  public android.content.Context context;

}
