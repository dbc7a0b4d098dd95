/*
 * Binds a general info dialog with a title, a description, a negative button and a positive button
 * on a ConstraintLayout root. bind resolves them in that order and builds the binding only when
 * all four exist; the first missing one ends binding with a NullPointerException carrying its
 * resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoSecondaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView title;

  @NonNull
  public final LocoTextView description;

  /**
   * Negative and positive buttons are different widget classes, so the lookups below return them
   * already typed and no casts are written.
   */
  @NonNull
  public final LocoSecondaryButton negativeButton;

  @NonNull
  public final LocoPrimaryButton positiveButton;

  private DialogInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView title, @NonNull LocoTextView description, @NonNull LocoSecondaryButton negativeButton, @NonNull LocoPrimaryButton positiveButton) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The shared IDs title and description are found among this root's children only; other
      // layouts using the same IDs do not affect the search.
      id = R.id.title;
      LocoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      LocoTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.negative_button;
      LocoSecondaryButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      LocoPrimaryButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new DialogInfoBinding((ConstraintLayout) rootView, title, description, negativeButton, positiveButton);
    }
    // Only a failed lookup reaches this line; the stored id is turned into a readable name before
    // the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
