package sensors;

public final class FuelStatisticsViewModel_MembersInjector {
  private FuelStatisticsViewModel_MembersInjector() {
  }

  public static void injectSensorRepository(com.ixlevio.sensor.viewmodels.FuelStatisticsViewModel instance, sensor.repository.SensorsRepository value) {
    instance.sensorsRepository = value;
  }
}
