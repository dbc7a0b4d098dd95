/*
 * Holds the four views of fragment_select_fleet_size in public fields filled once by the
 * constructor, inside a data binding that declares no variables. Because nothing is bound, the
 * binding hooks below either do nothing or return false. Callers get an instance from inflate or
 * bind, which both go through DataBindingUtil, and then read the fields directly.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;

/** Data binding of fragment_select_fleet_size.xml (no variables); DataBinderMapperImpl creates it for the layout tag. */
public class FragmentSelectFleetSizeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vehicleBackground;
  @NonNull
  public final android.widget.ImageView vehicleIcon;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentLayout;
  @NonNull
  public final android.widget.ProgressBar progressBar;

  public FragmentSelectFleetSizeBinding(@Nullable Object component, @NonNull View root) {
    // The third argument 0 tells ViewDataBinding there are no observable fields to track, so
    // onFieldChange never has a field to react to.
    super(component, root, 0);
    this.vehicleBackground = root.findViewById(R.id.vehicle_background);
    this.vehicleIcon = root.findViewById(R.id.vehicle_icon);
    this.contentLayout = root.findViewById(R.id.content_layout);
    this.progressBar = root.findViewById(R.id.progress_bar);
  }

  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return (androidx.constraintlayout.widget.ConstraintLayout) super.getRoot();
  }

  @NonNull
  public static FragmentSelectFleetSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_select_fleet_size, parent, attachToParent);
  }

  @NonNull
  public static FragmentSelectFleetSizeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller the variable id was not taken; with no declared variables,
    // every id is refused.
    return false;
  }
}
