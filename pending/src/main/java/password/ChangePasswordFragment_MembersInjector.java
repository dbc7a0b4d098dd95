package password;

public final class ChangePasswordFragment_MembersInjector {
  private ChangePasswordFragment_MembersInjector() {
  }

}
