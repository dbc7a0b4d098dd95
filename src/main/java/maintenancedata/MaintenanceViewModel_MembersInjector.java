/*
 * Its one setter targets app.zentera.ZenteRaViewModel and fills its zenteRaRepository field with a
 * ServiceRepository.
 */
package maintenancedata;

public final class MaintenanceViewModel_MembersInjector {
  private MaintenanceViewModel_MembersInjector() {
  }

  public static void injectZenteRaRepository(app.zentera.ZenteRaViewModel instance, maintenance.reminder.data.ServiceRepository value) {
    instance.zenteRaRepository = value;
  }
}
