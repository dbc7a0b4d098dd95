/*
 * One static setter that stores a SensorsRepository in a SensorInformationViewModel's
 * sensorsRepository field.
 */
package ev.statistics;

import com.ixlevio.sensor.viewmodels.SensorInformationViewModel;
import sensor.repository.SensorsRepository;

public final class SensorInformationViewModelMembersInjector {
  public static void injectSensorsRepository(SensorInformationViewModel instance,
      SensorsRepository sensorsRepository) {
    instance.sensorsRepository= sensorsRepository;
  }
}
