/*
 * Binds a progress dialog layout whose root ConstraintLayout holds a progress bar and two text
 * views. bind resolves in_progress_tv, progress_bar and title_tv by id and throws a
 * NullPointerException naming the first one absent. There is no inflate method, so the view must
 * be inflated elsewhere.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoProgressBar;

import androidx.viewbinding.ViewBindings;

public final class ProgressDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView inProgressText;

  /**
   * This is the same object as rootView. findChildViewById searches only the root's children, so
   * bind takes the container from the root by cast, and it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LocoProgressBar progressBar;

  @NonNull
  public final LocoTextView titleText;

  private ProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoTextView inProgressText, @NonNull ConstraintLayout container,
      @NonNull LocoProgressBar progressBar, @NonNull LocoTextView titleText) {
    this.rootView = rootView;
    this.inProgressText = inProgressText;
    this.container = container;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.in_progress_tv;
      LocoTextView inProgressText = ViewBindings.findChildViewById(rootView, id);
      if (inProgressText == null) {
        break missingId;
      }

      // No id lookup happens here. A root that is not a ConstraintLayout throws ClassCastException
      // at this cast, after in_progress_tv has been found but before progress_bar is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      LocoProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      LocoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ProgressDialogBinding((ConstraintLayout) rootView, inProgressText, container,
          progressBar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
