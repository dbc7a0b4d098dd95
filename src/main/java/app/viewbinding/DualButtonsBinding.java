/*
 * Binds the layout_dual_buttons layout, a LinearLayout root with a secondary and a primary button,
 * and exposes both as typed fields. inflate creates the tree from the layout resource, optionally
 * adds it to a parent, and passes the root to bind. bind looks the two buttons up in order,
 * secondary first, and builds the binding only when both exist.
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

public final class DualButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoSecondaryButton secondaryButton;

  @NonNull
  public final LocoPrimaryButton primaryButton;

  private DualButtonsBinding(@NonNull LinearLayout rootView, @NonNull LocoSecondaryButton secondaryButton, @NonNull LocoPrimaryButton primaryButton) {
    this.rootView = rootView;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dual_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so the error path reports the first view that was
      // missing. If both buttons are absent, the message names secondary_button.
      id = R.id.secondary_button;
      LocoSecondaryButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.primary_button;
      LocoPrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded, so every field of the result is non-null.
      return new DualButtonsBinding((LinearLayout) rootView, secondaryButton, primaryButton);
    }
    // Resolves the integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
