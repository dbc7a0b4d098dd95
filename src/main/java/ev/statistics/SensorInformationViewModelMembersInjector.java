package ev.statistics;

import com.ixlevio.sensor.viewmodels.SensorInformationViewModel;
import dagger.MembersInjector;
import sensor.repository.SensorsRepository;

/**
 * Assigns the repository field directly, so that field must stay accessible from this package.
 */
public final class SensorInformationViewModelMembersInjector implements MembersInjector<SensorInformationViewModel> {
  public static void injectSensorsRepository(SensorInformationViewModel instance,
      SensorsRepository sensorsRepository) {
    instance.sensorsRepository= sensorsRepository;
  }
}
