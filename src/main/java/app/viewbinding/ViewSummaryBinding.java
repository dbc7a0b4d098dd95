/*
 * Binds a summary bar: a header text, a selected-quantity text, a shadow view, a loader for the
 * total amount and a summary button, all under a root ConstraintLayout. Only bind is provided, so
 * the view is inflated elsewhere and passed in. bind resolves the five ids in order and returns an
 * instance only when all five are present. Otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoProgressBar;

import androidx.viewbinding.ViewBindings;

public final class ViewSummaryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView headerText;

  @NonNull
  public final LocoTextView selectedQuantityText;

  /**
   * This field is typed as a plain View, so any view class at shadow_view satisfies the lookup.
   * The other four fields need their declared widget types.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final LocoProgressBar totalAmountLoader;

  @NonNull
  public final LocoPrimaryButton viewSummaryButton;

  private ViewSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoTextView headerText, @NonNull LocoTextView selectedQuantityText,
      @NonNull View shadowView, @NonNull LocoProgressBar totalAmountLoader,
      @NonNull LocoPrimaryButton viewSummaryButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.selectedQuantityText = selectedQuantityText;
    this.shadowView = shadowView;
    this.totalAmountLoader = totalAmountLoader;
    this.viewSummaryButton = viewSummaryButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so header_tv
      // is the one reported.
      id = R.id.header_tv;
      LocoTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.selected_quantity_tv;
      LocoTextView selectedQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (selectedQuantityText == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.total_amount_loader;
      LocoProgressBar totalAmountLoader = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLoader == null) {
        break missingId;
      }

      id = R.id.view_summary_button;
      LocoPrimaryButton viewSummaryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSummaryButton == null) {
        break missingId;
      }

      return new ViewSummaryBinding((ConstraintLayout) rootView, headerText, selectedQuantityText,
          shadowView, totalAmountLoader, viewSummaryButton);
    }
    // For example, with shadow_view absent, both texts have passed, total_amount_loader and
    // view_summary_button are never checked, and the message names shadow_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
