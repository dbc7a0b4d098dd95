/*
 * Holds an injected EventTracker and an injected Android Context, both public.
 */
package regions;

public class RegionPickerFragment {
  @javax.inject.Inject
  public analytics.EventTracker eventTracker;

  @javax.inject.Inject
  public android.content.Context context;

}
