package driverassign;

public final class AssignDriverFragment_MembersInjector {
  private AssignDriverFragment_MembersInjector() {
  }

}
