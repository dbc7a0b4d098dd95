package sensors;

public final class SensorInformationViewModel_MembersInjector {
  private SensorInformationViewModel_MembersInjector() {
  }

  public static void injectSensorRepository(com.ixlevio.sensor.viewmodels.SensorInformationViewModel instance, sensor.repository.SensorsRepository value) {
    instance.sensorsRepository = value;
  }
}
