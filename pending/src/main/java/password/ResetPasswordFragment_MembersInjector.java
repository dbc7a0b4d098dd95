package password;

public final class ResetPasswordFragment_MembersInjector {
  private ResetPasswordFragment_MembersInjector() {
  }

}
