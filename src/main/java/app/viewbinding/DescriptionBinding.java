/*
 * Binds a small description panel with a close button and a text view on a ConstraintLayout root.
 * bind finds both children by ID, throws naming the first missing one, and otherwise wraps them;
 * the inflate methods produce the view and hand it to bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class DescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final: set once in the private constructor, so callers can add listeners but cannot
   * replace the view.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LocoTextView description;

  private DescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull LocoTextView description) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The description ID is looked up only after close_button is found, so a layout missing both
      // reports close_button.
      id = R.id.description;
      LocoTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new DescriptionBinding((ConstraintLayout) rootView, closeButton, description);
    }
    // The exception is the only failure path; no binding is returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
