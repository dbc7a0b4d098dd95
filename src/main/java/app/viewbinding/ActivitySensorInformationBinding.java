/*
 * Data binding for the sensor information screen. It hands its views and a footer ToolbarBinding
 * to SensorInformationBinding, then tags the root with itself. The binding hooks overridden here
 * are empty, so the view model set on it is stored but not applied by these overrides.
 */
package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixlevio.R;
import com.ixlevio.sensor.viewmodels.SensorInformationViewModel;

/** Binds activity_sensor_information.xml (the layout binds no expressions; the screen drives its views). */
public class ActivitySensorInformationBinding extends SensorInformationBinding {
  public ActivitySensorInformationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Views are fetched with findViewById and passed on without null checks, so an absent id
    // reaches the superclass as null.
    super(bindingComponent, root, 0, root.findViewById(R.id.last_updated_tv), root.findViewById(R.id.ll_loader),
        root.findViewById(R.id.fragment_container), root.findViewById(R.id.recycler_view),
        root.findViewById(R.id.swipe_refresh), ToolbarBinding.bind(root.findViewById(R.id.footer_view)),
        root.findViewById(R.id.no_data_text));
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setViewModel(@Nullable SensorInformationViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // variableId is not checked. Null or a non-matching type returns false and keeps the previous
    // view model.
    if (!(variable instanceof SensorInformationViewModel)) return false;
    setViewModel((SensorInformationViewModel) variable);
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
