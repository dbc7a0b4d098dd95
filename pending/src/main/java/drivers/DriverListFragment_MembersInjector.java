package drivers;

public final class DriverListFragment_MembersInjector {
  private DriverListFragment_MembersInjector() {
  }

}
