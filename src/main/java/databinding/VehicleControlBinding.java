/*
 * Binds the vehicle_control layout, whose root is a ConstraintLayout, to four typed children: a
 * title row, an expand/collapse ImageButton, the llEvvelin LinearLayout and a MaterialButton.
 * inflate builds the root without attaching it, adds it to the parent only when asked, then hands
 * it to bind. bind checks the four ids in a fixed order and returns a binding only when all are
 * found, so holders of a binding can use every field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixlevio.R;

public final class VehicleControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ImageButton ibExpandCollapse;

  @NonNull
  public final LinearLayout llEvvelin;

  @NonNull
  public final MaterialButton btnOpenEvvelin;

  private VehicleControlBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutTitle, @NonNull ImageButton ibExpandCollapse, @NonNull LinearLayout llEvvelin, @NonNull MaterialButton btnOpenEvvelin) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.ibExpandCollapse = ibExpandCollapse;
    this.llEvvelin = llEvvelin;
    this.btnOpenEvvelin = btnOpenEvvelin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout params suited to that
    // parent; the parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.vehicle_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleControlBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw, with
    // id still set to the lookup that failed; with layout_title found and ib_expand_collapse
    // absent, the message names ib_expand_collapse.
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ib_expand_collapse;
      ImageButton ibExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ibExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ll_evvelin;
      LinearLayout llEvvelin = ViewBindings.findChildViewById(rootView, id);
      if (llEvvelin == null) {
        break missingId;
      }

      id = R.id.btn_open_evvelin;
      MaterialButton btnOpenEvvelin = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenEvvelin == null) {
        break missingId;
      }

      return new VehicleControlBinding((ConstraintLayout) rootView, layoutTitle, ibExpandCollapse, llEvvelin, btnOpenEvvelin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
