/*
 * Declares the data binding for the fuel statistics screen. It exposes the layout's views and
 * included layouts as public fields and holds the FuelStatisticsViewModel the layout binds to. A
 * subclass passes the found views in through the protected constructor and implements
 * setViewModel, while getViewModel reads back mViewModel, which is null until a model is stored.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.viewbinding.BaseFailureStateBinding;
import app.viewbinding.ChartViewBinding;
import app.viewbinding.SpinnerDataBinding;

import com.ixlevio.common.newWidgets.LocoBanner;
import com.ixlevio.sensor.viewmodels.FuelStatisticsViewModel;

/** Data binding of activity_fuel_statistics; the generated subclass looks the views up. */
public abstract class ActivityFuelStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LocoBanner fuelSensorBanner;

  @NonNull
  public final TextView installationDisclaimerTv;

  @NonNull
  public final BaseFailureStateBinding layoutApiFailure;

  /**
   * Included layouts are exposed as their own bindings rather than as root views, so callers reach
   * the inner views through those bindings.
   */
  @NonNull
  public final LayoutFuelDetailsBinding layoutFuelDetail;

  @NonNull
  public final ChartViewBinding layoutFuelStatisticChart;

  @NonNull
  public final SpinnerDataBinding layoutInterval;

  @NonNull
  public final ComposeView locoSeparatorComposeView;

  @NonNull
  public final ViewLoaderBinding progressView;

  @NonNull
  public final NestedScrollView scrollableLayout;

  @Nullable
  protected FuelStatisticsViewModel mViewModel;

  protected ActivityFuelStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocoBanner fuelSensorBanner, TextView installationDisclaimerTv,
      BaseFailureStateBinding layoutApiFailure, LayoutFuelDetailsBinding layoutFuelDetail,
      ChartViewBinding layoutFuelStatisticChart, SpinnerDataBinding layoutInterval,
      ComposeView locoSeparatorComposeView, ViewLoaderBinding progressView,
      NestedScrollView scrollableLayout) {
    // ViewDataBinding receives the binding component, the root view and the count of local fields
    // the layout's expressions observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.fuelSensorBanner = fuelSensorBanner;
    this.installationDisclaimerTv = installationDisclaimerTv;
    this.layoutApiFailure = layoutApiFailure;
    // Each included layout's binding is registered as contained in this one, so it is rebound
    // together with this binding. Plain views such as the TextView, the ComposeView and the scroll
    // view get no such call.
    setContainedBinding(this.layoutApiFailure);
    this.layoutFuelDetail = layoutFuelDetail;
    setContainedBinding(this.layoutFuelDetail);
    this.layoutFuelStatisticChart = layoutFuelStatisticChart;
    setContainedBinding(this.layoutFuelStatisticChart);
    this.layoutInterval = layoutInterval;
    setContainedBinding(this.layoutInterval);
    this.locoSeparatorComposeView = locoSeparatorComposeView;
    this.progressView = progressView;
    setContainedBinding(this.progressView);
    this.scrollableLayout = scrollableLayout;
  }

  /**
   * A subclass supplies this; getViewModel returns whatever that subclass stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable FuelStatisticsViewModel viewModel);

  @Nullable
  public FuelStatisticsViewModel getViewModel() {
    return mViewModel;
  }
}
