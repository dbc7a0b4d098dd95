/*
 * Wires the vehicle icon detail screen's data binding. The constructor finds the content container
 * and builds one binding for each included section. The activity and view model variables are only
 * stored and never drive any view update. Because no expression is bound, the lifecycle overrides
 * do nothing or report that nothing is pending or changed.
 */
package app.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixlevio.R;
import com.ixlevio.vehicle1.activity.VehicleIconDetailActivity;
import com.ixlevio.vehicle1.viewModels.VehicleIconDetailsActivityViewModel;

/** Binds activity_vehicle_icon_detail.xml; its includes are bound by their own binding classes. The layout binds no expressions. */
public class ActivityVehicleIconDetailBinding2 extends ActivityVehicleIconDetailBinding {

  /**
   * Passes 0 as the count of observed fields, since nothing is watched. root.findViewById can also
   * match root itself. Each include gets its own binding, built on the view found by that
   * include's id.
   */
  public ActivityVehicleIconDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.content_layout),
        new CarouselIconsBinding(bindingComponent, root.findViewById(R.id.vehicle_icon_layout)),
        new VehicleDetailsBinding(bindingComponent, root.findViewById(R.id.vehicle_detail_layout)),
        LoaderBinding.bind(root.findViewById(R.id.progress_view)));
    // Clears the view's plain tag before setRootTag stores this binding on root, so the root can
    // later be resolved back to this object.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setActivity(@Nullable VehicleIconDetailActivity activity) {
    mActivity = activity;
  }

  @Override
  public void setViewModel(@Nullable VehicleIconDetailsActivityViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Dispatch ignores variableId and goes by runtime type alone. A null variable matches neither
    // type, so the call returns false and leaves both stored fields unchanged.
    if (variable instanceof VehicleIconDetailActivity) setActivity((VehicleIconDetailActivity) variable);
    else if (variable instanceof VehicleIconDetailsActivityViewModel) setViewModel((VehicleIconDetailsActivityViewModel) variable);
    else return false;
    return true;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because executeBindings has no work to run.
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
