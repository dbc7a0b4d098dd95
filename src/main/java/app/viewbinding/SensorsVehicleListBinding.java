/*
 * Binds a sensor row of item_sensors_vehicle_list: a name text, a value text, a caution icon and a
 * warning icon inside a root ConstraintLayout. Both inflate overloads end in bind, and the
 * one-argument form inflates with no parent and never attaches. bind first takes the root itself
 * as sensorLayout. It then resolves the four children in order and throws a NullPointerException
 * naming the first one absent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;

import androidx.viewbinding.ViewBindings;

public final class SensorsVehicleListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, obtained by cast because findChildViewById never returns
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout sensorLayout;

  /**
   * The caution icon is declared as AppCompatImageView while the warning icon is a LocoImageView.
   * The XML element at each id must match its declared type, or the cast in the lookup fails.
   */
  @NonNull
  public final AppCompatImageView sensorCautionIcon;

  @NonNull
  public final TextView sensorNameText;

  @NonNull
  public final TextView sensorValueText;

  @NonNull
  public final LocoImageView sensorWarningIcon;

  private SensorsVehicleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sensorLayout, @NonNull AppCompatImageView sensorCautionIcon,
      @NonNull TextView sensorNameText, @NonNull TextView sensorValueText,
      @NonNull LocoImageView sensorWarningIcon) {
    this.rootView = rootView;
    this.sensorLayout = sensorLayout;
    this.sensorCautionIcon = sensorCautionIcon;
    this.sensorNameText = sensorNameText;
    this.sensorValueText = sensorValueText;
    this.sensorWarningIcon = sensorWarningIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorsVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // This equals inflate(inflater, null, false): the root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorsVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sensors_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorsVehicleListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The cast runs before any id lookup. A root of the wrong type therefore throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout sensorLayout = (ConstraintLayout) rootView;

      id = R.id.sensor_caution_icon_iv;
      AppCompatImageView sensorCautionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sensorCautionIcon == null) {
        break missingId;
      }

      id = R.id.sensor_name_tv;
      TextView sensorNameText = ViewBindings.findChildViewById(rootView, id);
      if (sensorNameText == null) {
        break missingId;
      }

      id = R.id.sensor_value_tv;
      TextView sensorValueText = ViewBindings.findChildViewById(rootView, id);
      if (sensorValueText == null) {
        break missingId;
      }

      id = R.id.sensor_warning_iv;
      LocoImageView sensorWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (sensorWarningIcon == null) {
        break missingId;
      }

      return new SensorsVehicleListBinding((ConstraintLayout) rootView, sensorLayout,
          sensorCautionIcon, sensorNameText, sensorValueText, sensorWarningIcon);
    }
    // For example, when sensor_name_tv is absent, sensor_caution_icon_iv has already passed, and
    // sensor_value_tv and sensor_warning_iv are never checked, so the message names
    // sensor_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
