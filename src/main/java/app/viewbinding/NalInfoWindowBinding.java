/*
 * Binds the nal_info_window layout, a LinearLayout holding two TextViews with the ids
 * tv_vehicle_number and tv_time. inflate always runs through bind, which resolves both ids in that
 * order and throws a NullPointerException naming the first one absent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class NalInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvTime;

  private NalInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVehicleNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NalInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NalInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout parameters on
    // the inflated root while leaving attachment to the flag.
    View root = inflater.inflate(R.layout.nal_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NalInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_vehicle_number;
      // findChildViewById searches the root's children rather than the root itself, so a root
      // carrying this id would not satisfy the lookup.
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new NalInfoWindowBinding((LinearLayout) rootView, tvVehicleNumber, tvTime);
    }
    // getResourceName gives the package-qualified name, so a missing tv_time appears in the
    // message as its full resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
