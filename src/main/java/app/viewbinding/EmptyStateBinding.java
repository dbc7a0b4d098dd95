/*
 * Holds typed references to the views of layout_empty_state: an inner LinearLayout container plus
 * a title and a text view, under a LinearLayout root. A binding is created through inflate, which
 * always inflates without attaching and then adds the root by hand if asked. inflate then calls
 * bind, which checks the three children in order and throws on the first absent one.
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

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This LinearLayout is separate from the root. bind looks it up by empty_container among the
   * root's children, so it is a descendant, not the root itself.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LocoTextView emptyTitle;

  @NonNull
  public final LocoTextView emptyText;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyContainer, @NonNull LocoTextView emptyTitle, @NonNull LocoTextView emptyText) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyTitle = emptyTitle;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view tree; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      // Checked only after the container was found, so a layout missing both the container and the
      // title reports empty_container.
      id = R.id.empty_title;
      LocoTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.empty_text;
      LocoTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // A ClassCastException follows if the view given to bind is not a LinearLayout.
      return new EmptyStateBinding((LinearLayout) rootView, emptyContainer, emptyTitle, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
