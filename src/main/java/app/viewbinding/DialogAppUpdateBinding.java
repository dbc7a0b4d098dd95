/*
 * Binds an app update dialog: a card layout, a skip button and an update button, under a
 * FrameLayout root. bind resolves the card first and then the two buttons, failing with the name
 * of the first missing one, and the inflate methods inflate the layout and pass it to bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoSecondaryButton;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The card is bound alongside the buttons; the buttons are looked up from the root, not from
   * inside the card field.
   */
  @NonNull
  public final LocoConstraintLayoutCard appUpdateCardLayout;

  @NonNull
  public final LocoSecondaryButton appUpdateSkipButton;

  @NonNull
  public final LocoPrimaryButton appUpdateButton;

  private DialogAppUpdateBinding(@NonNull FrameLayout rootView, @NonNull LocoConstraintLayoutCard appUpdateCardLayout, @NonNull LocoSecondaryButton appUpdateSkipButton, @NonNull LocoPrimaryButton appUpdateButton) {
    this.rootView = rootView;
    this.appUpdateCardLayout = appUpdateCardLayout;
    this.appUpdateSkipButton = appUpdateSkipButton;
    this.appUpdateButton = appUpdateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_update_card_layout;
      LocoConstraintLayoutCard appUpdateCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateCardLayout == null) {
        break missingId;
      }

      // The skip button is checked before the update button, so if both are absent the message
      // names app_update_skip_button.
      id = R.id.app_update_skip_button;
      LocoSecondaryButton appUpdateSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateSkipButton == null) {
        break missingId;
      }

      id = R.id.app_update_button;
      LocoPrimaryButton appUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs after the three lookups.
      return new DialogAppUpdateBinding((FrameLayout) rootView, appUpdateCardLayout, appUpdateSkipButton, appUpdateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
