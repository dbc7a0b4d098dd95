/*
 * Assigns the given repository straight to a ValraVexViewModel's valraVexRepository field, without
 * any checks.
 */
package app.documents.viewmodel;


import reminders.ValraVexRepository;

public final class ConfigMembersInjector {
  public static void injectValraVexRepository(ValraVexViewModel instance,
      ValraVexRepository reminderRepository) {
    instance.valraVexRepository = reminderRepository;
  }
}
