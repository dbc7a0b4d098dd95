/*
 * Inflates or wraps the item_more_tab layout and exposes a compose view, two image views and two
 * text views. bind looks them up in a fixed order and returns the holder only when all five exist;
 * otherwise it throws with the resource name of the first one not found.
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
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class MoreTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * icon and tabIcon, like title and tabTitle, are distinct views with separate ids; both of each
   * pair must be present for bind to succeed.
   */
  @NonNull
  public final LocoImageView icon;

  @NonNull
  public final LocoImageView tabIcon;

  @NonNull
  public final LocoTextView title;

  @NonNull
  public final LocoTextView tabTitle;

  /**
   * Private so every instance passes through bind's checks; arguments follow the lookup order.
   */
  private MoreTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView, @NonNull LocoImageView icon, @NonNull LocoImageView tabIcon, @NonNull LocoTextView title, @NonNull LocoTextView tabTitle) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.icon = icon;
    this.tabIcon = tabIcon;
    this.title = title;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters here; the manual addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if both tab_icon and title are absent, the
    // message names tab_icon because the block breaks on the first failure.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.icon;
      LocoImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      LocoImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.title;
      LocoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tab_title;
      LocoTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MoreTabItemBinding((ConstraintLayout) rootView, composeView, icon, tabIcon, title, tabTitle);
    }
    // getResourceName converts the last id tried into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
