package app.documents.viewmodel;

import ls.MembersInjector;

import reminders.ValraVexRepository;

public final class ConfigMembersInjector implements MembersInjector<ValraVexViewModel> {
  /**
   * Assigns the field directly, so the field must not be private.
   */
  public static void injectReminderRepository(ValraVexViewModel instance,
      ValraVexRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }
}
