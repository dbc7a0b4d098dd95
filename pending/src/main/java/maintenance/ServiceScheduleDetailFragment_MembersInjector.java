package maintenance;

public final class ServiceScheduleDetailFragment_MembersInjector {
  private ServiceScheduleDetailFragment_MembersInjector() {
  }

}
