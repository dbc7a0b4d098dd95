package driveredit;

public final class EditDriverFragment_MembersInjector {
  private EditDriverFragment_MembersInjector() {
  }

}
