/*
 * Binds the vehicle-icon section: a RecyclerView, rvVehicleIcons, and a LinearLayout, llIconDots,
 * under a LinearLayout root. inflate loads R.layout.layout_vehicle_icon and passes it to bind.
 * bind resolves the two children in order and returns the holder, or throws a NullPointerException
 * naming the first id it could not find.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class LayoutVehicleIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVehicleIcons;

  @NonNull
  public final LinearLayout llIconDots;

  private LayoutVehicleIconBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVehicleIcons, @NonNull LinearLayout llIconDots) {
    this.rootView = rootView;
    this.rvVehicleIcons = rvVehicleIcons;
    this.llIconDots = llIconDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment is done explicitly below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_vehicle_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_vehicle_icons;
      // rv_vehicle_icons is checked first, so when both children are absent the message names only
      // it.
      RecyclerView rvVehicleIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleIcons == null) {
        break missingId;
      }

      id = R.id.ll_icon_dots;
      LinearLayout llIconDots = ViewBindings.findChildViewById(rootView, id);
      if (llIconDots == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. The constructor only stores references and does no
      // further work.
      return new LayoutVehicleIconBinding((LinearLayout) rootView, rvVehicleIcons, llIconDots);
    }
    // id still holds the value assigned just before the failed lookup, which is why it lives
    // outside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
