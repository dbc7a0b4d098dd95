/*
 * Binds layout_battery_charging_content: an icon, title and description texts, a frame that acts
 * as the action control with its own label, and a progress bar, all under a linear root. bind
 * looks the six children up in that order and constructs the binding only when all of them exist.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id.
 * inflate either leaves the view detached or adds it to the given parent before binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class BatteryChargingContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView restrictChargingIv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FrameLayout actionButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ProgressBar loadingIndicator;

  private BatteryChargingContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView restrictChargingIv, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull FrameLayout actionButton, @NonNull TextView actionText, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.restrictChargingIv = restrictChargingIv;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryChargingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryChargingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_battery_charging_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryChargingContentBinding bind(@NonNull View rootView) {
    // Each step stores its id first, so the message after a break names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.restrict_charging_iv;
      ImageView restrictChargingIv = ViewBindings.findChildViewById(rootView, id);
      if (restrictChargingIv == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.action_button;
      // actionButton is a FrameLayout, not a Button. Its label is the separate actionText view.
      FrameLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      // The progress bar is required like every other child. A layout without it cannot be bound.
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new BatteryChargingContentBinding((LinearLayout) rootView, restrictChargingIv, titleText, descriptionText, actionButton, actionText, loadingIndicator);
    }
    // Builds the error from the id left by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
