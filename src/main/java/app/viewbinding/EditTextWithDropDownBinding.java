/*
 * Binds the views of layout_edit_text_with_drop_down: an input row made of a drop-down text, an
 * edit field, the field's parent row and an error text. Both inflate overloads build that layout
 * and finish in bind; the shorter one works without a parent. bind looks up the four children in a
 * fixed order. The first child not found stops binding with a NullPointerException naming its id,
 * so callers get either a complete binding or none.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

/**
 * This class is a view binding class for our edit text custom component
 */
public final class EditTextWithDropDownBinding {
  private final LinearLayoutCompat rootView;

  public final LocoTextView dropDownText;

  public final AppCompatEditText editText;

  /**
   * Found by id like the other children rather than taken from the root, so it is a different
   * object from rootView even though both are LinearLayoutCompat.
   */
  public final LinearLayoutCompat editTextParent;

  public final LocoTextView errorText;

  private EditTextWithDropDownBinding(final LinearLayoutCompat rootView,
      final LocoTextView dropDownText, final AppCompatEditText editText,
      final LinearLayoutCompat editTextParent, final LocoTextView errorText) {
    this.rootView = rootView;
    this.dropDownText = dropDownText;
    this.editText = editText;
    this.editTextParent = editTextParent;
    this.errorText = errorText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static EditTextWithDropDownBinding inflate(final LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static EditTextWithDropDownBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attaching stays false so the inflater returns the layout root rather than the parent.
    // Attaching is then done by hand below when requested.
    final View root = inflater.inflate(R.layout.layout_edit_text_with_drop_down, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditTextWithDropDownBinding bind(final View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.drop_down_tv;
      LocoTextView dropDownText = ViewBindings.findChildViewById(rootView, id);
      if (dropDownText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_parent_ll;
      LinearLayoutCompat editTextParent = ViewBindings.findChildViewById(rootView, id);
      if (editTextParent == null) {
        break missingId;
      }

      id = R.id.error_tv;
      LocoTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat only after all four lookups succeed.
      return new EditTextWithDropDownBinding((LinearLayoutCompat) rootView, dropDownText, editText,
          editTextParent, errorText);
    }
    // Example: if edit_text is absent, drop_down_tv is found first and id is left as
    // R.id.edit_text. The message then names a resource ending in id/edit_text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
