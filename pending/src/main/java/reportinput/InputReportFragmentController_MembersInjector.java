package reportinput;

public final class InputReportFragmentController_MembersInjector {
  private InputReportFragmentController_MembersInjector() {
  }

  public static void injectNumberFormatter(com.ixlevio.reports.input.InputReportFragmentController instance, chart.ChartBuilder value) {
    instance.chartsBuilder = value;
  }
}
