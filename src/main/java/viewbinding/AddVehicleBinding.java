/*
 * Wraps an inflated add_vehicle view tree and exposes its ConstraintLayout root plus five required
 * child views as fields, so callers reach them without repeated ID lookups. The inflate overloads
 * build the tree and pass its root to bind, and a caller holding an existing tree can call bind
 * directly. Every instance comes out of bind, which is the only caller of the private constructor.
 * bind looks up the children in a fixed order and stops at the first one that is absent, throwing
 * an exception that names its resource ID. Two children are included layouts and are stored as
 * their own bindings instead of plain views.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.LoaderBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixlevio.R;

public final class AddVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etVehicleNumber;

  @NonNull
  public final TextInputEditText etChassisNumber;

  @NonNull
  public final LayoutVehicleIconBinding layoutVehicleIcon;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final LoaderBinding progressView;

  private AddVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText etVehicleNumber, @NonNull TextInputEditText etChassisNumber, @NonNull LayoutVehicleIconBinding layoutVehicleIcon, @NonNull MaterialButton btnAdd, @NonNull LoaderBinding progressView) {
    this.rootView = rootView;
    this.etVehicleNumber = etVehicleNumber;
    this.etChassisNumber = etChassisNumber;
    this.layoutVehicleIcon = layoutVehicleIcon;
    this.btnAdd = btnAdd;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static AddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching afterwards with addView gives the same end result. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // missing view. For example, if et_vehicle_number is found but et_chassis_number is not, id
    // ends as R.id.et_chassis_number and the later views are never searched.
    missingId: {
      id = R.id.et_vehicle_number;
      TextInputEditText etVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      id = R.id.et_chassis_number;
      TextInputEditText etChassisNumber = ViewBindings.findChildViewById(rootView, id);
      if (etChassisNumber == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_icon;
      View layoutVehicleIconView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleIconView == null) {
        break missingId;
      }
      // The included layout's root is handed to that layout's own bind, and any exception from
      // that call propagates out of this method unchanged.
      LayoutVehicleIconBinding layoutVehicleIcon = LayoutVehicleIconBinding.bind(layoutVehicleIconView);

      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      LoaderBinding progressView = LoaderBinding.bind(progressViewView);

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after every lookup has succeeded.
      return new AddVehicleBinding((ConstraintLayout) rootView, etVehicleNumber, etChassisNumber, layoutVehicleIcon, btnAdd, progressView);
    }
    // Reached only through a break. The resource name of the ID that was last tried goes into the
    // message so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
