/*
 * Gives typed access to the title, the description and the confirm button of the
 * dialog_info_with_button layout. inflate creates that layout and passes its root to bind. bind
 * looks up the three children in order and builds the binding, or throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoPrimaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

/**
 * Binding for the dialog_info_with_button layout.
 */
public final class DialogInfoWithButtonBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to ConstraintLayout only after the three
   * lookups succeed.
   */
  private final ConstraintLayout rootView;

  public final LocoTextView descriptionText;

  public final LocoPrimaryButton gotItButton;

  public final LocoTextView titleText;

  private DialogInfoWithButtonBinding(final ConstraintLayout rootView,
      final LocoTextView descriptionText, final LocoPrimaryButton gotItButton,
      final LocoTextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.gotItButton = gotItButton;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogInfoWithButtonBinding inflate(final LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogInfoWithButtonBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attaching stays false so inflate returns the layout root, which bind needs, instead of the
    // parent.
    final View root = inflater.inflate(R.layout.dialog_info_with_button, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInfoWithButtonBinding bind(final View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.description_tv;
      LocoTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      LocoPrimaryButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      LocoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All three children were found. A root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new DialogInfoWithButtonBinding((ConstraintLayout) rootView, descriptionText,
          gotItButton, titleText);
    }
    // Turns the failed id into a readable name. For example, a missing got_it_button gives a name
    // ending in id/got_it_button.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
