/*
 * Holds a lazy preference store and a maintenance ServiceRepository in public @Inject fields.
 */
package servicerecords;

public class ServiceRecordFormFragment {
  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

  @javax.inject.Inject
  public maintenance.reminder.data.ServiceRepository maintenanceRepository;

}
