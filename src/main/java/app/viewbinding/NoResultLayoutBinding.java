/*
 * Wraps the layout_no_result layout, whose LinearLayout root must contain one required
 * LocoTextView with the id no_result_text.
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
import com.ixlevio.common.newWidgets.LocoTextView;

public final class NoResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The sole child reference this binding keeps.
   */
  @NonNull
  public final LocoTextView noResultText;

  private NoResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull LocoTextView noResultText) {
    this.rootView = rootView;
    this.noResultText = noResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching lets the root pick up layout parameters
    // from that parent type before the optional addView below.
    View root = inflater.inflate(R.layout.layout_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the block has a single exit: either the binding is returned or control falls
    // to the throw with id set to no_result_text.
    missingId: {
      id = R.id.no_result_text;
      LocoTextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      return new NoResultLayoutBinding((LinearLayout) rootView, noResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
