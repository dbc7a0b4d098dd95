/*
 * Holds a single static setter that stores an event tracker in ReportFilterFragment's field; no
 * instances can be made.
 */
package reportfilters;

public final class ReportFilterFragment_MembersInjector {
  private ReportFilterFragment_MembersInjector() {
  }

  public static void injectEventTracker(reportfilters.ReportFilterFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }
}
