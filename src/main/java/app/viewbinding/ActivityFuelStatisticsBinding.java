/*
 * Concrete data binding for the fuel statistics screen. The constructor finds each view and nested
 * include under the root and passes them, with a local field count of zero, to the superclass. The
 * binding hooks overridden here do nothing, so setting a view model only stores it.
 */
package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixlevio.R;
import com.ixlevio.sensor.viewmodels.FuelStatisticsViewModel;

/** Binds activity_fuel_statistics.xml (the layout binds no expressions; the screen drives its views). */
public class ActivityFuelStatisticsBinding extends databinding.ActivityFuelStatisticsBinding {
  public ActivityFuelStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // findViewById results are passed on without null checks, so an absent id reaches the
    // superclass or a nested binding constructor as null instead of raising an error here.
    super(bindingComponent, root, 0, root.findViewById(R.id.fuel_sensor_banner),
        root.findViewById(R.id.installation_disclaimer_tv),
        new FailureStateBinding(bindingComponent, root.findViewById(R.id.layout_api_failure)),
        new LayoutFuelDetailsBinding(bindingComponent, root.findViewById(R.id.layout_fuel_detail)),
        new LayoutFuelStatisticChartBinding(bindingComponent, root.findViewById(R.id.layout_fuel_statistic_chart)),
        new SpinnerTimeIntervalBinding(bindingComponent, root.findViewById(R.id.layout_interval)),
        root.findViewById(R.id.loco_separator_compose_view),
        new ViewLoaderBinding(bindingComponent, root.findViewById(R.id.progress_view)),
        root.findViewById(R.id.scrollable_layout));
    // Clears the existing tag before setRootTag attaches this binding to the root view.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setViewModel(@Nullable FuelStatisticsViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // variableId is ignored: any FuelStatisticsViewModel is accepted. Null or any other type
    // returns false and leaves mViewModel unchanged.
    if (!(variable instanceof FuelStatisticsViewModel)) return false;
    setViewModel((FuelStatisticsViewModel) variable);
    return true;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
