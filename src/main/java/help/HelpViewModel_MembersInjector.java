package help;

public final class HelpViewModel_MembersInjector {
  private HelpViewModel_MembersInjector() {
  }

  public static void injectHelpRepository(help.HelpViewModel instance, help.HelpRepository value) {
    instance.helpRepository = value;
  }
}
