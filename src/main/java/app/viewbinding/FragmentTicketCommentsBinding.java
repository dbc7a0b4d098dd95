/*
 * Wraps fragment_ticket_comments, a FrameLayout holding a loader container, an empty-state text
 * and a comments recycler. inflate builds the tree and gives it to bind. bind checks the three ids
 * in order and either returns a complete instance or throws naming the first absent id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class FragmentTicketCommentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * In this layout loader_layout is a plain LinearLayout found directly. In the subscriptions
   * layout, the same id is bound as an included layout.
   */
  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final LocoTextView emptyCommentsTv;

  @NonNull
  public final RecyclerView commentsRv;

  private FragmentTicketCommentsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout loaderLayout, @NonNull LocoTextView emptyCommentsTv, @NonNull RecyclerView commentsRv) {
    this.rootView = rootView;
    this.loaderLayout = loaderLayout;
    this.emptyCommentsTv = emptyCommentsTv;
    this.commentsRv = commentsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with the parent supplying layout params; attaching happens only
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Searched in the order loader_layout, empty_comments_tv, comments_rv. A root lacking the last
    // two reports empty_comments_tv, because the block stops at the first miss.
    missingId: {
      id = R.id.loader_layout;
      LinearLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.empty_comments_tv;
      LocoTextView emptyCommentsTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentsTv == null) {
        break missingId;
      }

      id = R.id.comments_rv;
      RecyclerView commentsRv = ViewBindings.findChildViewById(rootView, id);
      if (commentsRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentTicketCommentsBinding((FrameLayout) rootView, loaderLayout, emptyCommentsTv, commentsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
