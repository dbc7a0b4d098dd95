/*
 * Holds an injected EventTracker in a public field named eventTracker.
 */
package profilesettings;

public class SettingsFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
