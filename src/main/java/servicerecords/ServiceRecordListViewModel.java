/*
 * Holds a maintenance ServiceRepository in a public @Inject field.
 */
package servicerecords;

public class ServiceRecordListViewModel {
  @javax.inject.Inject
  public maintenance.reminder.data.ServiceRepository maintenanceRepository;

}
