/*
 * Writes a ServiceRepository into ZenteRaDataManager.zenteRaRepository, the same repository type
 * that ZenteRaViewModel's field of that name receives.
 */
package maintenance.reminder.data;

public final class ZenteRaDataManager_MembersInjector {
  private ZenteRaDataManager_MembersInjector() {
  }

  public static void injectZenteRaRepository(maintenance.reminder.data.ZenteRaDataManager instance, maintenance.reminder.data.ServiceRepository value) {
    instance.zenteRaRepository = value;
  }
}
