package reportinput;

public final class InputReportFragmentController_MembersInjector {
  private InputReportFragmentController_MembersInjector() {
  }

}
