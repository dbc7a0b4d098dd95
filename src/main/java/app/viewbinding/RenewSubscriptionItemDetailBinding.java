/*
 * Gives typed access to the six text views of the renew subscription item detail layout, which is
 * rooted at a ConstraintLayout. inflate creates the layout and passes its root to bind. bind finds
 * each text view by id in a fixed order and returns an instance only if all six are present;
 * otherwise it throws, naming the first one missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class RenewSubscriptionItemDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView addOnsText;

  @NonNull
  public final LocoTextView basePriceText;

  @NonNull
  public final LocoTextView basePriceValueText;

  @NonNull
  public final LocoTextView durationText;

  @NonNull
  public final LocoTextView durationValueText;

  @NonNull
  public final LocoTextView titleText;

  /**
   * Private; bind is the only caller, so every field holds a view that was found.
   */
  private RenewSubscriptionItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoTextView addOnsText, @NonNull LocoTextView basePriceText,
      @NonNull LocoTextView basePriceValueText, @NonNull LocoTextView durationText,
      @NonNull LocoTextView durationValueText, @NonNull LocoTextView titleText) {
    this.rootView = rootView;
    this.addOnsText = addOnsText;
    this.basePriceText = basePriceText;
    this.basePriceValueText = basePriceValueText;
    this.durationText = durationText;
    this.durationValueText = durationValueText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewSubscriptionItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewSubscriptionItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_renew_subscription_item_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewSubscriptionItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The first null result breaks out with id still holding that lookup. If base_price_tv is
    // missing, the message names it and the remaining four ids are not checked.
    missingId: {
      id = R.id.add_ons_tv;
      LocoTextView addOnsText = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (addOnsText == null) {
        break missingId;
      }

      id = R.id.base_price_tv;
      LocoTextView basePriceText = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (basePriceText == null) {
        break missingId;
      }

      id = R.id.base_price_value_tv;
      LocoTextView basePriceValueText = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (basePriceValueText == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      LocoTextView durationText = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.duration_value_tv;
      LocoTextView durationValueText = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationValueText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      LocoTextView titleText = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all six text views exist.
      return new RenewSubscriptionItemDetailBinding((ConstraintLayout) rootView, addOnsText,
          basePriceText, basePriceValueText, durationText, durationValueText, titleText);
    }
    // getResourceName gives the readable name of the failed id and throws NotFoundException if it
    // has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
