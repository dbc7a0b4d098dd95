/*
 * Receives an EventTracker by field injection into eventTracker.
 */
package deviceintro;

public class DeviceIntroFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
