/*
 * Binds the item_selection_checkbox row: a checkbox, a Compose separator and a title. inflate
 * builds the row against a parent and returns the result of bind. bind looks up the three children
 * in order and throws a NullPointerException naming the first missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoCheckBox;
import com.ixlevio.common.newWidgets.LocoTextView;

/**
 * Binding for the item_selection_checkbox layout.
 */
public final class SelectionCheckboxBinding {
  private final ConstraintLayout rootView;

  public final LocoCheckBox selectionCheckBox;

  /**
   * A ComposeView draws nothing until content is set on it. Setting that content is left to the
   * caller.
   */
  public final ComposeView separatorView;

  public final LocoTextView titleText;

  private SelectionCheckboxBinding(final ConstraintLayout rootView,
      final LocoCheckBox selectionCheckBox, final ComposeView separatorView,
      final LocoTextView titleText) {
    this.rootView = rootView;
    this.selectionCheckBox = selectionCheckBox;
    this.separatorView = separatorView;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SelectionCheckboxBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attaching stays false so the inflater returns the row root rather than the parent. The
    // parent only shapes the layout params.
    final View root = inflater.inflate(R.layout.item_selection_checkbox, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectionCheckboxBinding bind(final View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.selection_check_box;
      LocoCheckBox selectionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectionCheckBox == null) {
        break missingId;
      }

      id = R.id.separator_compose_view;
      ComposeView separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      LocoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed.
      return new SelectionCheckboxBinding((ConstraintLayout) rootView, selectionCheckBox,
          separatorView, titleText);
    }
    // Example: if separator_compose_view is missing, the checkbox is found first, id is left as
    // R.id.separator_compose_view, and the message ends with that name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
