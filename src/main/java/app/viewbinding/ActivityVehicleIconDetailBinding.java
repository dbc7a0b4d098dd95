/*
 * Abstract data binding that fixes the view fields and the two variables, activity and viewModel,
 * for the vehicle icon detail layout. A subclass supplies the constructor arguments and implements
 * the setters. The getters return whatever that subclass stored, which is null until set.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ixlevio.vehicle1.activity.VehicleIconDetailActivity;
import com.ixlevio.vehicle1.viewModels.VehicleIconDetailsActivityViewModel;

/** Data binding of activity_vehicle_icon_detail.xml (variables activity, viewModel); ActivityVehicleIconDetailBinding2 binds it. */
public abstract class ActivityVehicleIconDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Nested bindings for included layouts, final and set once in the constructor.
   */
  @NonNull
  public final CarouselDataBinding vehicleIconLayout;

  @NonNull
  public final FormBinding vehicleDetailLayout;

  @NonNull
  public final LoaderBinding progressView;

  /**
   * Protected so that the implementing subclass can write these from its setters.
   */
  @Nullable
  protected VehicleIconDetailActivity mActivity;

  @Nullable
  protected VehicleIconDetailsActivityViewModel mViewModel;

  protected ActivityVehicleIconDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout contentLayout, @NonNull CarouselDataBinding vehicleIconLayout,
      @NonNull FormBinding vehicleDetailLayout, @NonNull LoaderBinding progressView) {
    // Forwards the binding component, root and local field count to ViewDataBinding before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.vehicleIconLayout = vehicleIconLayout;
    this.vehicleDetailLayout = vehicleDetailLayout;
    this.progressView = progressView;
  }

  public abstract void setActivity(@Nullable VehicleIconDetailActivity activity);

  @Nullable
  public VehicleIconDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable VehicleIconDetailsActivityViewModel viewModel);

  @Nullable
  public VehicleIconDetailsActivityViewModel getViewModel() {
    return mViewModel;
  }
}
