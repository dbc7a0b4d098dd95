/*
 * Holds typed references to the views of the item_subscription layout: a checkbox, a title, a
 * subscription id, an expiry label and value, a flexbox and a ComposeView. Callers get it through
 * inflate, which inflates the layout and hands the root to bind, or by calling bind directly on a
 * root they already hold. bind resolves each required child in a fixed order. It either returns a
 * fully populated instance or throws naming the first id it could not find. Every field is final
 * and set once in the private constructor.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoCheckBox;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class SubscriptionItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCl;

  @NonNull
  public final LocoCheckBox checkBox;

  @NonNull
  public final LocoTextView titleTv;

  @NonNull
  public final LocoTextView subscriptionIdTv;

  @NonNull
  public final LocoTextView expiryDateTv;

  @NonNull
  public final LocoTextView expiryDateValueTv;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final ComposeView locoSeparatorComposeVew;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private SubscriptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerCl, @NonNull LocoCheckBox checkBox, @NonNull LocoTextView titleTv, @NonNull LocoTextView subscriptionIdTv, @NonNull LocoTextView expiryDateTv, @NonNull LocoTextView expiryDateValueTv, @NonNull FlexboxLayout flexBox, @NonNull ComposeView locoSeparatorComposeVew) {
    this.rootView = rootView;
    this.containerCl = containerCl;
    this.checkBox = checkBox;
    this.titleTv = titleTv;
    this.subscriptionIdTv = subscriptionIdTv;
    this.expiryDateTv = expiryDateTv;
    this.expiryDateValueTv = expiryDateValueTv;
    this.flexBox = flexBox;
    this.locoSeparatorComposeVew = locoSeparatorComposeVew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-derived layout params and stays detached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout params matching
    // the parent's type for the root, while attaching stays under the explicit step below.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionItemBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so after a break it names the view that was absent.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below; reaching the
    // return means all eight children were found.
    missingId: {
      id = R.id.container_cl;
      ConstraintLayout containerCl = ViewBindings.findChildViewById(rootView, id);
      if (containerCl == null) {
        break missingId;
      }

      id = R.id.check_box;
      LocoCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.title_tv;
      LocoTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.subscription_id_tv;
      LocoTextView subscriptionIdTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIdTv == null) {
        break missingId;
      }

      id = R.id.expiry_date_tv;
      LocoTextView expiryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTv == null) {
        break missingId;
      }

      id = R.id.expiry_date_value_tv;
      LocoTextView expiryDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateValueTv == null) {
        break missingId;
      }

      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.loco_separator_compose_vew;
      ComposeView locoSeparatorComposeVew = ViewBindings.findChildViewById(rootView, id);
      if (locoSeparatorComposeVew == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new SubscriptionItemBinding((ConstraintLayout) rootView, containerCl, checkBox, titleTv, subscriptionIdTv, expiryDateTv, expiryDateValueTv, flexBox, locoSeparatorComposeVew);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing flex box
    // is reported by its flex_box entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
