/*
 * Writes a ServiceRepository into the zenteRaRepository field of an
 * app.zentera.ServiceScheduleViewModel.
 */
package servicerecords;

public final class ServiceScheduleViewModel_MembersInjector {
  private ServiceScheduleViewModel_MembersInjector() {
  }

  public static void injectZenteRaRepository(app.zentera.ServiceScheduleViewModel instance, maintenance.reminder.data.ServiceRepository value) {
    instance.zenteRaRepository = value;
  }
}
