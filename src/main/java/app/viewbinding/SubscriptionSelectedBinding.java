/*
 * Holds typed references for a layout that shows expired and expiring subscription amounts. Each
 * side has a constraint Group, a Compose separator, an amount text and a label text. The
 * one-argument inflate delegates with no parent. The three-argument inflate builds the view
 * unattached, attaches it if asked and then calls bind, which looks up eight ids in order and
 * throws NullPointerException naming the first one it cannot find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class SubscriptionSelectedBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting visibility on it applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group expiredGroup;

  @NonNull
  public final Group expiringGroup;

  /**
   * A ComposeView; its content is set by whoever uses this binding.
   */
  @NonNull
  public final ComposeView expiredSeparator;

  @NonNull
  public final ComposeView expiringSeparator;

  @NonNull
  public final LocoTextView expiredAmountText;

  @NonNull
  public final LocoTextView expiringAmountText;

  @NonNull
  public final LocoTextView expiredLabelText;

  @NonNull
  public final LocoTextView expiringLabelText;

  private SubscriptionSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group expiredGroup, @NonNull Group expiringGroup,
      @NonNull ComposeView expiredSeparator, @NonNull ComposeView expiringSeparator,
      @NonNull LocoTextView expiredAmountText, @NonNull LocoTextView expiringAmountText,
      @NonNull LocoTextView expiredLabelText, @NonNull LocoTextView expiringLabelText) {
    this.rootView = rootView;
    this.expiredGroup = expiredGroup;
    this.expiringGroup = expiringGroup;
    this.expiredSeparator = expiredSeparator;
    this.expiringSeparator = expiringSeparator;
    this.expiredAmountText = expiredAmountText;
    this.expiringAmountText = expiringAmountText;
    this.expiredLabelText = expiredLabelText;
    this.expiringLabelText = expiringLabelText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root; passing true would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_multiple_subscription_selected, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSelectedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id, so the
    // message below names it.
    missingId: {
      id = R.id.expired_view_group;
      Group expiredGroup = ViewBindings.findChildViewById(rootView, id);
      if (expiredGroup == null) {
        break missingId;
      }

      id = R.id.expiring_view_group;
      Group expiringGroup = ViewBindings.findChildViewById(rootView, id);
      if (expiringGroup == null) {
        break missingId;
      }

      id = R.id.separator_expired_compose_view;
      ComposeView expiredSeparator = ViewBindings.findChildViewById(rootView, id);
      if (expiredSeparator == null) {
        break missingId;
      }

      id = R.id.separator_expiring_compose_view;
      ComposeView expiringSeparator = ViewBindings.findChildViewById(rootView, id);
      if (expiringSeparator == null) {
        break missingId;
      }

      id = R.id.tv_expired_amount;
      LocoTextView expiredAmountText = ViewBindings.findChildViewById(rootView, id);
      if (expiredAmountText == null) {
        break missingId;
      }

      id = R.id.tv_expiring_amount;
      LocoTextView expiringAmountText = ViewBindings.findChildViewById(rootView, id);
      if (expiringAmountText == null) {
        break missingId;
      }

      id = R.id.tv_label_expired;
      LocoTextView expiredLabelText = ViewBindings.findChildViewById(rootView, id);
      if (expiredLabelText == null) {
        break missingId;
      }

      id = R.id.tv_label_expiring;
      LocoTextView expiringLabelText = ViewBindings.findChildViewById(rootView, id);
      if (expiringLabelText == null) {
        break missingId;
      }

      // Expired and expiring arguments alternate and share types, so a swapped pair would compile
      // but would bind each field to the other side's view.
      return new SubscriptionSelectedBinding((ConstraintLayout) rootView, expiredGroup,
          expiringGroup, expiredSeparator, expiringSeparator, expiredAmountText,
          expiringAmountText, expiredLabelText, expiringLabelText);
    }
    // For example, if tv_label_expiring is absent, the seven earlier lookups succeeded and the
    // message names that last resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
