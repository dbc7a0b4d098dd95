/*
 * Sets a RegionPickerFragment's eventTracker and context fields, one static method each, and keeps
 * no state.
 */
package regions;

public final class RegionPickerFragment_MembersInjector {
  private RegionPickerFragment_MembersInjector() {
  }

  public static void injectEventTracker(regions.RegionPickerFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectContext(regions.RegionPickerFragment instance, android.content.Context value) {
    instance.context = value;
  }
}
