/*
 * Wraps a LinearLayout row of two TextViews that show a field label and its value. inflate builds
 * item_display_lable_and_value and hands the root to bind. bind finds field_label and then
 * field_value, and throws with the resource name of the first missing one. A returned binding
 * always has both views set.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemDisplayLableAndValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final TextView fieldValue;

  private ItemDisplayLableAndValueBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldLabel, @NonNull TextView fieldValue) {
    this.rootView = rootView;
    this.fieldLabel = fieldLabel;
    this.fieldValue = fieldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayLableAndValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayLableAndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params while attachment is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_display_lable_and_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayLableAndValueBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that was not found; if only field_value is missing,
    // field_value is the one reported.
    missingId: {
      id = R.id.field_label;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      id = R.id.field_value;
      TextView fieldValue = ViewBindings.findChildViewById(rootView, id);
      if (fieldValue == null) {
        break missingId;
      }

      // bind needs a LinearLayout root; any other root type throws ClassCastException at this
      // cast.
      return new ItemDisplayLableAndValueBinding((LinearLayout) rootView, fieldLabel, fieldValue);
    }
    // The readable resource name replaces the integer ID in the message, naming the missing view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
