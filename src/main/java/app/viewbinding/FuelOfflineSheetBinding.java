/*
 * Turns the item_fuel_offline_sheet layout into a typed holder for its six required child views:
 * an image, four text views and a ComposeView. Both inflate overloads end in bind. bind resolves
 * the views in a fixed order and then either builds the holder around the LinearLayout root or
 * throws on the first view it cannot find.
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

public final class FuelOfflineSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView solutionText;

  /**
   * ComposeView is a View that hosts Jetpack Compose content, which lets this view-based layout
   * embed Compose UI.
   */
  @NonNull
  public final ComposeView composeView;

  private FuelOfflineSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView bodyText, @NonNull TextView solutionText, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.bodyText = bodyText;
    this.solutionText = solutionText;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelOfflineSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view directly, because the parent only provides layout parameters
   * here. When attachToParent is true, the view is added with addView, so parent must not be null
   * in that case.
   */
  @NonNull
  public static FuelOfflineSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fuel_offline_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelOfflineSheetBinding bind(@NonNull View rootView) {
    // Each lookup below overwrites id before searching, so a break leaves id equal to the missing
    // view's identifier. For example, if icon_view and title_text resolve but description_text
    // does not, the exception names description_text and the last three views are never searched.
    int id;
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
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

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.solution_text;
      TextView solutionText = ViewBindings.findChildViewById(rootView, id);
      if (solutionText == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type fails here with
      // a ClassCastException rather than the missing-view message.
      return new FuelOfflineSheetBinding((LinearLayout) rootView, iconView, titleText, descriptionText, bodyText, solutionText, composeView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
