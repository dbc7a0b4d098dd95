/*
 * Gives typed access to the views of the alerts_filter layout. inflate builds the tree and passes
 * its root to bind, and bind can also be called on a tree that already exists. bind looks up each
 * required child by id in a fixed order and throws on the first one missing, so a binding is never
 * built over a partial tree. Each child is a public final field set once by the private
 * constructor, and the root stays behind getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.LoaderBinding;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoDualHorizontalButtons;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class AlertsFilterBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a tree with another root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateRangeView;

  @NonNull
  public final LocoTextView dateRangeText;

  @NonNull
  public final LinearLayout vehicleFiltersLayout;

  @NonNull
  public final LinearLayout otherFiltersLayout;

  /**
   * Holds what LoaderBinding.bind returns for the child found under the loader id, not that child
   * view itself.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final LocoDualHorizontalButtons buttons;

  private AlertsFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateRangeView, @NonNull LocoTextView dateRangeText, @NonNull LinearLayout vehicleFiltersLayout, @NonNull LinearLayout otherFiltersLayout, @NonNull LoaderBinding loader, @NonNull LocoDualHorizontalButtons buttons) {
    this.rootView = rootView;
    this.dateRangeView = dateRangeView;
    this.dateRangeText = dateRangeText;
    this.vehicleFiltersLayout = vehicleFiltersLayout;
    this.otherFiltersLayout = otherFiltersLayout;
    this.loader = loader;
    this.buttons = buttons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Parent, if given, only shapes the root's layout
    // parameters, and attaching happens below so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.alerts_filter, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsFilterBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.date_range_view;
      LinearLayout dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.date_range_text;
      LocoTextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.vehicle_filters_layout;
      LinearLayout vehicleFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFiltersLayout == null) {
        break missingId;
      }

      id = R.id.other_filters_layout;
      LinearLayout otherFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherFiltersLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      LoaderBinding loader = LoaderBinding.bind(loaderView);

      id = R.id.buttons;
      LocoDualHorizontalButtons buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      return new AlertsFilterBinding((LinearLayout) rootView, dateRangeView, dateRangeText, vehicleFiltersLayout, otherFiltersLayout, loader, buttons);
    }
    // Example: with date_range_view present and date_range_text absent, id is left on
    // date_range_text and the message ends with a name of the form package:id/date_range_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
