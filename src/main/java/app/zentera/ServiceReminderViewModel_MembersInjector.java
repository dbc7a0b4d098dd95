/*
 * Assigns the injected ServiceRepository to a ServiceReminderViewModel's zenteRaRepository field.
 */
package app.zentera;

public final class ServiceReminderViewModel_MembersInjector {
  private ServiceReminderViewModel_MembersInjector() {
  }

  public static void injectZenteRaRepository(app.zentera.ServiceReminderViewModel instance, maintenance.reminder.data.ServiceRepository value) {
    instance.zenteRaRepository = value;
  }
}
