/*
 * Wraps a LinearLayout row pairing an ImageView icon with a RadioButton, for choosing one vehicle
 * icon. inflate builds item_device_vehicle_icon and passes the root to bind. bind finds the image
 * and then the radio button, and throws with the missing ID's resource name if either is absent.
 * The two views are exposed as public final fields.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemDeviceVehicleIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final RadioButton iconRb;

  private ItemDeviceVehicleIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconIv, @NonNull RadioButton iconRb) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.iconRb = iconRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceVehicleIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceVehicleIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that match it; the row joins parent
    // only through addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_vehicle_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceVehicleIconBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the radio button, so when both are missing the exception names
    // icon_iv.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.icon_rb;
      RadioButton iconRb = ViewBindings.findChildViewById(rootView, id);
      if (iconRb == null) {
        break missingId;
      }

      // The cast accepts only a LinearLayout root; any other type throws ClassCastException.
      return new ItemDeviceVehicleIconBinding((LinearLayout) rootView, iconIv, iconRb);
    }
    // getResourceName converts the ID to "package:id/name" text so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
