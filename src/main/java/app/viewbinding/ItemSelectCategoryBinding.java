/*
 * Holds direct references to the title, radio button and separator views of the
 * item_select_category layout so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which resolves the three child ids in a fixed order and builds the holder
 * only when every one is found, otherwise throwing. The fields are final, so an instance stays
 * tied to the one view tree it was built from.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class ItemSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView title;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ComposeView separatorComposeView;

  private ItemSelectCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView title, @NonNull RadioButton radioButton, @NonNull ComposeView separatorComposeView) {
    this.rootView = rootView;
    this.title = title;
    this.radioButton = radioButton;
    this.separatorComposeView = separatorComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view
    // yet. Attaching happens on the next line, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. If title and radio_button are both absent, only title is reported.
    missingId: {
      id = R.id.title;
      LocoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.separator_compose_view;
      ComposeView separatorComposeView = ViewBindings.findChildViewById(rootView, id);
      if (separatorComposeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSelectCategoryBinding((ConstraintLayout) rootView, title, radioButton, separatorComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
