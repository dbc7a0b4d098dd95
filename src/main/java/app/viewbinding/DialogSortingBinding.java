/*
 * Binds the dialog_sorting layout: a ConstraintLayout root with a required LocoTextView title_text
 * and a required RecyclerView recycler_view. inflate builds the tree and delegates to bind. bind
 * checks title_text and then recycler_view, and builds the binding only when both exist. bind sets
 * no text, adapter or listeners; it only collects references.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class DialogSortingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView titleText;

  /**
   * bind attaches no adapter to this RecyclerView. Anything the layout XML does not declare must
   * be set by the code holding the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogSortingBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView titleText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortingBinding bind(@NonNull View rootView) {
    int id;
    // If title_text is missing, recycler_view is never searched, and the exception names
    // title_text even when both are absent.
    missingId: {
      id = R.id.title_text;
      LocoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSortingBinding((ConstraintLayout) rootView, titleText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
