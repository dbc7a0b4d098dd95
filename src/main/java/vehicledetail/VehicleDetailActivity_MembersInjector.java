/*
 * Writes the chart formatter into the vehicle detail activity through one static setter.
 */
package vehicledetail;

public final class VehicleDetailActivity_MembersInjector {
  private VehicleDetailActivity_MembersInjector() {
  }

  public static void injectChartFormatter(com.ixlevio.vehicle1.activity.VehicleDetailActivity instance, reportcharts.ChartFormatter value) {
    instance.chartFormatter = value;
  }
}
