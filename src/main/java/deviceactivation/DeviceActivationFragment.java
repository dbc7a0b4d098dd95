/*
 * Takes an EventTracker directly and a PreferenceStore behind dagger.Lazy, both by field
 * injection.
 */
package deviceactivation;

public class DeviceActivationFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

}
