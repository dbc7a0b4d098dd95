/*
 * Static helper that writes a ServiceRepository into a ServiceRecordListViewModel's
 * maintenanceRepository field; the class cannot be instantiated.
 */
package servicerecords;

public final class ServiceRecordListViewModel_MembersInjector {
  private ServiceRecordListViewModel_MembersInjector() {
  }

  public static void injectMaintenanceRepository(servicerecords.ServiceRecordListViewModel instance, maintenance.reminder.data.ServiceRepository value) {
    instance.maintenanceRepository = value;
  }
}
