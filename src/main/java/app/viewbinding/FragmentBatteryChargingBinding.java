/*
 * Gives typed access to the fragment_battery_charging layout. inflate creates the tree, and bind
 * resolves a close button, title text, two included sections and a compose view by id, failing on
 * the first one it cannot find. Both included sections use BatteryChargingContentBinding, so one
 * nested binding class is applied twice: once to the view with id charging_content and once to
 * discharging_content. That yields two separate sets of child references.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FragmentBatteryChargingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BatteryChargingContentBinding chargingContent;

  /**
   * This field has the same binding type as chargingContent, but it wraps the discharging_content
   * view, not the view behind chargingContent.
   */
  @NonNull
  public final BatteryChargingContentBinding dischargingContent;

  @NonNull
  public final ComposeView composeView;

  private FragmentBatteryChargingBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull BatteryChargingContentBinding chargingContent, @NonNull BatteryChargingContentBinding dischargingContent, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.chargingContent = chargingContent;
    this.dischargingContent = dischargingContent;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView after inflation, so the returned root is the layout's own
    // LinearLayout rather than parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_battery_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryChargingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.charging_content;
      // An include is first found as a plain View by its outer id. Only its presence is checked
      // here; its inner views are left to BatteryChargingContentBinding.bind.
      View chargingContentView = ViewBindings.findChildViewById(rootView, id);
      if (chargingContentView == null) {
        break missingId;
      }
      BatteryChargingContentBinding chargingContent = BatteryChargingContentBinding.bind(chargingContentView);

      id = R.id.discharging_content;
      View dischargingContentView = ViewBindings.findChildViewById(rootView, id);
      if (dischargingContentView == null) {
        break missingId;
      }
      BatteryChargingContentBinding dischargingContent = BatteryChargingContentBinding.bind(dischargingContentView);

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent the exception names
      // close_button before any later id. The root cast expects a LinearLayout.
      return new FragmentBatteryChargingBinding((LinearLayout) rootView, closeButton, titleText, chargingContent, dischargingContent, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
