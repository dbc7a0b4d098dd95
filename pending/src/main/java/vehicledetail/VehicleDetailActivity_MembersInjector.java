package vehicledetail;

import com.ixlevio.vehicle1.activity.VehicleDetailActivity;
import dagger.internal.InjectedFieldSignature;
import reportcharts.ChartFormatter;

public final class VehicleDetailActivity_MembersInjector {
  @InjectedFieldSignature("com.ixlevio.vehicle1.activity.VehicleDetailActivity.chartFormatter")
  public static void injectChartFormatter(VehicleDetailActivity instance, ChartFormatter chartFormatter) {
    instance.chartFormatter = chartFormatter;
  }
}
