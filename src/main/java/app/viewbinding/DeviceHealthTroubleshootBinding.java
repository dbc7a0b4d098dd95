/*
 * Binds a troubleshoot row with a status icon, a title and a description on a ConstraintLayout
 * root. bind finds the three views in that order and builds the binding only when each is present;
 * otherwise it throws a NullPointerException naming the absent ID.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class DeviceHealthTroubleshootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Icon for the row's status; only its reference is held and no image is set here.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private DeviceHealthTroubleshootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView statusIcon, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceHealthTroubleshootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceHealthTroubleshootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never attached by the inflater; attaching happens
    // only through addView when requested.
    View root = inflater.inflate(R.layout.device_health_troubleshoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceHealthTroubleshootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The generic ID title is resolved among this root's children only, so views with the same
      // ID in other layouts do not interfere.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // All three children were found; the cast requires a ConstraintLayout root.
      return new DeviceHealthTroubleshootBinding((ConstraintLayout) rootView, statusIcon, title, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
