package servicerecords;

public final class ServiceRecordListViewModel_MembersInjector {
  private ServiceRecordListViewModel_MembersInjector() {
  }

  public static void injectMaintenanceRepository(maintenance.reminder.data.ZenteRaDataManager instance, maintenance.reminder.data.ServiceRepository value) {
    instance.zenteRaRepository = value;
  }
}
