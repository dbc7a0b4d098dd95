/*
 * Holds a maintenance ServiceRepository in a public @Inject field.
 */
package servicerecords;

public class ServiceRecordDetailViewModel {
  @javax.inject.Inject
  public maintenance.reminder.data.ServiceRepository maintenanceRepository;

}
