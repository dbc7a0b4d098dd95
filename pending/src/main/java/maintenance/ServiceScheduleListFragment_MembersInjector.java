package maintenance;

public final class ServiceScheduleListFragment_MembersInjector {
  private ServiceScheduleListFragment_MembersInjector() {
  }

}
