/*
 * Static setters that assign a ChartBuilder and a SensorsRepository to a FuelStatisticsViewModel's
 * fields of the same names; each method only stores its argument.
 */
package ev.statistics;

import chart.ChartBuilder;
import com.ixlevio.sensor.viewmodels.FuelStatisticsViewModel;
import sensor.repository.SensorsRepository;

public final class FuelStatisticsViewModelMembersInjector {
  public static void injectChartBuilder(FuelStatisticsViewModel instance, ChartBuilder chartBuilder
                                  ) {
    instance.chartBuilder= chartBuilder;
  }

  public static void injectSensorsRepository(FuelStatisticsViewModel instance,
      SensorsRepository sensorsRepository) {
    instance.sensorsRepository= sensorsRepository;
  }
}
