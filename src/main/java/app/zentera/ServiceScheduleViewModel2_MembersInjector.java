package app.zentera;

public final class ServiceScheduleViewModel2_MembersInjector {
  private ServiceScheduleViewModel2_MembersInjector() {
  }

  public static void injectZenteRaRepository(app.zentera.ServiceScheduleViewModel2 instance, maintenance.reminder.data.ServiceRepository value) {
    instance.zenteRaRepository = value;
  }
}
