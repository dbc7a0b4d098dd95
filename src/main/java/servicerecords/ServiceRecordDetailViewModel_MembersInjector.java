/*
 * Static helper that writes a ServiceRepository into a ServiceRecordDetailViewModel's
 * maintenanceRepository field; the class cannot be instantiated.
 */
package servicerecords;

public final class ServiceRecordDetailViewModel_MembersInjector {
  private ServiceRecordDetailViewModel_MembersInjector() {
  }

  public static void injectMaintenanceRepository(servicerecords.ServiceRecordDetailViewModel instance, maintenance.reminder.data.ServiceRepository value) {
    instance.maintenanceRepository = value;
  }
}
