/*
 * Holds an EventTracker that field injection sets after construction.
 */
package driverbadges;

public class DriverScoreFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

}
