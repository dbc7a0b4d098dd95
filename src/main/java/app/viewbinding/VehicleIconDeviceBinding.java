/*
 * Binds the item_vehicle_icon_device card, whose only bound child is an icon image. inflate builds
 * the card for a parent and calls bind. bind finds the icon by id and wraps the root, or throws a
 * NullPointerException naming the id when the icon is absent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoImageView;

/**
 * Binding for the item_vehicle_icon_device layout.
 */
public final class VehicleIconDeviceBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LocoConstraintLayoutCard, so a root of
   * another type throws ClassCastException.
   */
  private final LocoConstraintLayoutCard rootView;

  public final LocoImageView iconImage;

  private VehicleIconDeviceBinding(final LocoConstraintLayoutCard rootView,
      final LocoImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  public LocoConstraintLayoutCard getRoot() {
    return rootView;
  }

  public static VehicleIconDeviceBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attaching stays false so the inflater returns the card root rather than the parent. The
    // parent only shapes the layout params.
    final View root = inflater.inflate(R.layout.item_vehicle_icon_device, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static VehicleIconDeviceBinding bind(final View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.icon_iv;
      LocoImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast runs only after the icon is found, so a missing icon is reported before a wrong
      // root type.
      return new VehicleIconDeviceBinding((LocoConstraintLayoutCard) rootView, iconImage);
    }
    // With one lookup, a failure here always names icon_iv, as a resource name ending in
    // id/icon_iv.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
