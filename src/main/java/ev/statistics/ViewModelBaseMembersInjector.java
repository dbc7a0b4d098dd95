/*
 * Static setters that store a ChartBuilder and a SensorsRepository in an EvStatisticsViewModel's
 * fields, one per method.
 */
package ev.statistics;

import chart.ChartBuilder;
import sensor.repository.SensorsRepository;

public final class ViewModelBaseMembersInjector {
  public static void injectChartBuilder(EvStatisticsViewModel instance, ChartBuilder chartBuilder) {
    instance.chartBuilder= chartBuilder;
  }

  public static void injectSensorsRepository(EvStatisticsViewModel instance,
      SensorsRepository sensorsRepository) {
    instance.sensorsRepository= sensorsRepository;
  }
}
