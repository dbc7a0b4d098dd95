/*
 * Binds a single comment row layout and gives callers its five text views: author, description,
 * time, user icon text and date. inflate creates the row, optionally adding it to a parent, and
 * bind checks each ID in turn before building the binding. Binding fails fast with a
 * NullPointerException naming the first ID not found, and it succeeds only with a ConstraintLayout
 * root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentByTv;

  @NonNull
  public final TextView commentDescriptionTv;

  @NonNull
  public final TextView commentTimeTv;

  /**
   * The user icon is a TextView, not an image view, so it displays text.
   */
  @NonNull
  public final TextView userIconTv;

  @NonNull
  public final TextView dateTv;

  private CommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commentByTv, @NonNull TextView commentDescriptionTv, @NonNull TextView commentTimeTv, @NonNull TextView userIconTv, @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.commentByTv = commentByTv;
    this.commentDescriptionTv = commentDescriptionTv;
    this.commentTimeTv = commentTimeTv;
    this.userIconTv = userIconTv;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a row without a container; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Calling with attachToParent true and a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the error path after the block reports exactly the
    // view that was missing. For example, a layout without date_tv passes the first four checks
    // and then fails naming date_tv.
    missingId: {
      id = R.id.comment_by_tv;
      TextView commentByTv = ViewBindings.findChildViewById(rootView, id);
      if (commentByTv == null) {
        break missingId;
      }

      id = R.id.comment_description_tv;
      TextView commentDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (commentDescriptionTv == null) {
        break missingId;
      }

      id = R.id.comment_time_tv;
      TextView commentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeTv == null) {
        break missingId;
      }

      id = R.id.user_icon_tv;
      TextView userIconTv = ViewBindings.findChildViewById(rootView, id);
      if (userIconTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // All five views were found; the constructor only stores them.
      return new CommentItemBinding((ConstraintLayout) rootView, commentByTv, commentDescriptionTv, commentTimeTv, userIconTv, dateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
