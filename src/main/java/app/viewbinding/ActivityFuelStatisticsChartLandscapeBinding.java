/*
 * Landscape chart screen binding: it builds a nested LayoutFuelStatisticChartBinding from the
 * layout_fuel_statistic_chart view and passes it with the root to FuelStatisticsBindingBase. Its
 * binding hooks do nothing, so the stored view model is not applied to views by this class.
 */
package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixlevio.R;
import com.ixlevio.sensor.viewmodels.FuelStatisticsViewModel;

/** Binds activity_fuel_statistics_chart_landscape.xml (the layout binds no expressions; the screen drives its views). */
public class ActivityFuelStatisticsChartLandscapeBinding extends FuelStatisticsBindingBase {
  public ActivityFuelStatisticsChartLandscapeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, new LayoutFuelStatisticChartBinding(bindingComponent, root.findViewById(R.id.layout_fuel_statistic_chart)));
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setViewModel(@Nullable FuelStatisticsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // variableId is ignored. setVariable with a null variable returns false and, unlike
    // setViewModel(null), does not clear the stored view model.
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
