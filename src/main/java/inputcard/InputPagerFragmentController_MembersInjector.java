/*
 * Sets three fields of InputPagerFragmentController, each from its own static method and in any
 * order. The preference store arrives wrapped in dagger.Lazy, so it is created on the first get()
 * and that instance is reused afterwards.
 */
package inputcard;

public final class InputPagerFragmentController_MembersInjector {
  private InputPagerFragmentController_MembersInjector() {
  }

  public static void injectHttpReportRequest(com.ixlevio.reports.inputcard.InputPagerFragmentController instance, app.reports3.ReportRepository value) {
    instance.httpReportRequest = value;
  }

  public static void injectNonDeletingSharedPref(com.ixlevio.reports.inputcard.InputPagerFragmentController instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.nonDeletingSharedPref = value;
  }

  public static void injectReportUtil(com.ixlevio.reports.inputcard.InputPagerFragmentController instance, app.speed.SpeedSettings value) {
    instance.reportUtil = value;
  }
}
