/*
 * Wraps one sensor info item, giving typed references to its caution and info icons and its name
 * and value texts. The inflate overloads create the item and pass it to bind, which also accepts
 * an already inflated view. bind checks the root's type first, then looks up the four children by
 * id, and either returns a binding or throws a NullPointerException naming the first missing id.
 * The root is held twice, as the private rootView and the public contentLayout field.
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
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;

public final class SensorInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView sensorCautionIconIv;

  @NonNull
  public final ImageView sensorInfoIconIv;

  @NonNull
  public final TextView sensorNameTv;

  @NonNull
  public final TextView sensorValueTv;

  private SensorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView sensorCautionIconIv,
      @NonNull ImageView sensorInfoIconIv, @NonNull TextView sensorNameTv,
      @NonNull TextView sensorValueTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.sensorCautionIconIv = sensorCautionIconIv;
    this.sensorInfoIconIv = sensorInfoIconIv;
    this.sensorNameTv = sensorNameTv;
    this.sensorValueTv = sensorValueTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from the root element's attributes; the caller must supply
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root; attachToParent true needs a non-null
    // parent, which addView is called on.
    View root = inflater.inflate(R.layout.item_sensor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.sensor_caution_icon_iv;
      ImageView sensorCautionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sensorCautionIconIv == null) {
        break missingId;
      }

      id = R.id.sensor_info_icon_iv;
      ImageView sensorInfoIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sensorInfoIconIv == null) {
        break missingId;
      }

      id = R.id.sensor_name_tv;
      TextView sensorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sensorNameTv == null) {
        break missingId;
      }

      id = R.id.sensor_value_tv;
      TextView sensorValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sensorValueTv == null) {
        break missingId;
      }

      // contentLayout fills both the root and content slots, so getRoot() and contentLayout return
      // the same view.
      return new SensorInfoBinding(contentLayout, contentLayout, sensorCautionIconIv,
          sensorInfoIconIv, sensorNameTv, sensorValueTv);
    }
    // id holds whichever lookup failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
