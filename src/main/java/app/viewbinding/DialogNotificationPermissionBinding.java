/*
 * Binds the dialog_notification_permission layout: a LinearLayout root holding a required
 * secondary skip_button and a required primary allow_button. The inflate overloads build the tree
 * and hand it to bind. bind resolves each child by id and only then constructs the binding, so
 * every public field is non-null once an instance exists.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoSecondaryButton;

public final class DialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoSecondaryButton skipButton;

  @NonNull
  public final LocoPrimaryButton allowButton;

  private DialogNotificationPermissionBinding(@NonNull LinearLayout rootView, @NonNull LocoSecondaryButton skipButton, @NonNull LocoPrimaryButton allowButton) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.allowButton = allowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a failed lookup breaks out with id still holding that
    // view's id. skip_button is checked first, so if both buttons are missing the message names
    // skip_button.
    missingId: {
      id = R.id.skip_button;
      LocoSecondaryButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.allow_button;
      LocoPrimaryButton allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogNotificationPermissionBinding((LinearLayout) rootView, skipButton, allowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
