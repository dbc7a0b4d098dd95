/*
 * Static setters for a ServiceRecordActivityViewModel's injected fields: the service repository
 * goes into zenteRaRepository and the lazy preference store into sharedPref.
 */
package servicerecords;

public final class ServiceRecordActivityViewModel_MembersInjector {
  private ServiceRecordActivityViewModel_MembersInjector() {
  }

  public static void injectZenteRaRepository(com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel instance, maintenance.reminder.data.ServiceRepository value) {
    instance.zenteRaRepository = value;
  }

  /**
   * The Lazy wrapper itself is stored; the store comes out of it on get().
   */
  public static void injectSharedPref(com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
