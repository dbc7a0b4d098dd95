/*
 * Wraps item_ev_charging_history, a LinearLayout with five TextViews and one ComposeView, as final
 * fields. Instances are made only by bind, which is reached directly or through either inflate
 * overload. bind checks the six ids in field order before calling the private constructor. Callers
 * fill the TextViews and may set Compose content on composeView once the binding is returned.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemEvChargingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ComposeView composeView;

  private ItemEvChargingHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText, @NonNull TextView durationText, @NonNull TextView chargeText, @NonNull TextView statusText, @NonNull TextView locationText, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.durationText = durationText;
    this.chargeText = chargeText;
    this.statusText = statusText;
    this.locationText = locationText;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvChargingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvChargingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added with addView when asked. This keeps the value
    // passed to bind the inflated root itself, so the search and the cast below apply to the item
    // rather than to the parent.
    View root = inflater.inflate(R.layout.item_ev_charging_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvChargingHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the view that failed. With
    // date_text and duration_text present but charge_text absent, the third check breaks and the
    // message names charge_text.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.charge_text;
      TextView chargeText = ViewBindings.findChildViewById(rootView, id);
      if (chargeText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // All six views were found; the root must be a LinearLayout for this cast to succeed.
      return new ItemEvChargingHistoryBinding((LinearLayout) rootView, dateText, durationText, chargeText, statusText, locationText, composeView);
    }
    // getResourceName gives the package-qualified name of the id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
