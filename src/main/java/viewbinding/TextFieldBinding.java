/*
 * Wraps the text_field layout, a LinearLayout root with a TextInputLayout and a TextInputEditText,
 * as typed fields. inflate builds the tree, and bind finds input_layout then input by ID. bind
 * either returns the binding or throws a NullPointerException that names the missing ID.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlevio.R;

public final class TextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText input;

  private TextFieldBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText input) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned instead of parent because attachToRoot is false. addView attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input;
      // input is searched for from rootView, not from inputLayout, so the lookup only needs it
      // somewhere under the root.
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new TextFieldBinding((LinearLayout) rootView, inputLayout, input);
    }
    // Only a break reaches here, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
