/*
 * Writes the lazy preference store and the service repository into a ServiceRecordFormFragment's
 * public fields, one static method each; the private constructor keeps the class from being
 * instantiated.
 */
package servicerecords;

public final class ServiceRecordFormFragment_MembersInjector {
  private ServiceRecordFormFragment_MembersInjector() {
  }

  public static void injectPreferenceStore(servicerecords.ServiceRecordFormFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }

  public static void injectMaintenanceRepository(servicerecords.ServiceRecordFormFragment instance, maintenance.reminder.data.ServiceRepository value) {
    instance.maintenanceRepository = value;
  }
}
