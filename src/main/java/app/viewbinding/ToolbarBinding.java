/*
 * Wraps the layout_toolbar layout so callers get the back button, title and description views
 * typed and ready. inflate builds the view tree and delegates to bind. bind checks the three
 * children in order and either returns an instance or throws naming the first absent id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LocoTextView titleTv;

  @NonNull
  public final LocoTextView descriptionTv;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull LocoTextView titleTv, @NonNull LocoTextView descriptionTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleTv = titleTv;
    this.descriptionTv = descriptionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params matching the parent, and
    // leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the failing id.
    int id;
    // For example, if description_tv is missing, the first two lookups succeed and the break lands
    // at the throw with id equal to R.id.description_tv.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      LocoTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      LocoTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ToolbarBinding((ConstraintLayout) rootView, backButton, titleTv, descriptionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
