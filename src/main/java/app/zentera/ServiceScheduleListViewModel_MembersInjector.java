/*
 * Assigns the injected ServiceRepository to a ServiceScheduleListViewModel's zenteRaRepository
 * field, used before its schedules load.
 */
package app.zentera;

public final class ServiceScheduleListViewModel_MembersInjector {
  private ServiceScheduleListViewModel_MembersInjector() {
  }

  public static void injectZenteRaRepository(app.zentera.ServiceScheduleListViewModel instance, maintenance.reminder.data.ServiceRepository value) {
    instance.zenteRaRepository = value;
  }
}
