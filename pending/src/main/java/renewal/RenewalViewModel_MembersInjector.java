package renewal;

public final class RenewalViewModel_MembersInjector {
  private RenewalViewModel_MembersInjector() {
  }

}
