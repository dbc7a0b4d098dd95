/*
 * Sets three fields of MovementFragmentController, each independently. nonDeletingSharedPref takes
 * a dagger.Lazy, so the PreferenceStore is built on the first get() and then reused. reportUtil is
 * filled with a SpeedSettings value.
 */
package movementcard;

public final class MovementFragmentController_MembersInjector {
  private MovementFragmentController_MembersInjector() {
  }

  public static void injectHttpReportRequest(com.ixlevio.reports.movementcard.MovementFragmentController instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectNonDeletingSharedPref(com.ixlevio.reports.movementcard.MovementFragmentController instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.nonDeletingSharedPref = value;
  }

  public static void injectReportUtil(com.ixlevio.reports.movementcard.MovementFragmentController instance, app.speed.SpeedSettings value) {
    instance.reportUtil = value;
  }
}
