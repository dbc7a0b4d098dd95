/*
 * Gets an EventTracker through field injection into eventTracker.
 */
package devicehealth;

public class DeviceHealthFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
