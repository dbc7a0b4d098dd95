/*
 * Gives typed access to the views of layout_upload_attachment, whose root is a ConstraintLayout.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up six
 * children by id in a fixed order and creates the holder only when every lookup finds a view. The
 * first id that is not found stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

/**
 * Each field is final and set once, so an instance refers to the views of a single inflated
 * layout.
 */
public final class UploadAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView optionalLabel;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView attachmentsLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout addButtonContainer;

  private UploadAttachmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull TextView optionalLabel, @NonNull TextView descriptionView, @NonNull TextView attachmentsLabel, @NonNull RecyclerView recyclerView, @NonNull LinearLayout addButtonContainer) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.optionalLabel = optionalLabel;
    this.descriptionView = descriptionView;
    this.attachmentsLabel = attachmentsLabel;
    this.recyclerView = recyclerView;
    this.addButtonContainer = addButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot stays false
    // so the call returns the layout's root, which bind needs, instead of the parent. The root is
    // then attached by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_upload_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadAttachmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.optional_label;
      TextView optionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionalLabel == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.attachments_label;
      TextView attachmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.add_button_container;
      LinearLayout addButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (addButtonContainer == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a root of any other type throws
      // ClassCastException here.
      return new UploadAttachmentBinding((ConstraintLayout) rootView, titleView, optionalLabel, descriptionView, attachmentsLabel, recyclerView, addButtonContainer);
    }
    // getResourceName gives the full name behind the int id. For example, a missing title view is
    // reported by a name ending in id/title_view rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
