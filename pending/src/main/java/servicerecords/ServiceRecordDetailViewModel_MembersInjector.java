package servicerecords;

public final class ServiceRecordDetailViewModel_MembersInjector {
  private ServiceRecordDetailViewModel_MembersInjector() {
  }

  public static void injectMaintenanceRepository(app.zentera.ServiceReminderViewModel instance, maintenance.reminder.data.ServiceRepository value) {
    instance.zenteRaRepository = value;
  }
}
