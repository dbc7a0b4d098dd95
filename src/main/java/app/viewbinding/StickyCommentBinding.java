/*
 * Binds layout_sticky_comment, a ConstraintLayout holding a comment row with an edit field, a send
 * image and a progress bar. bind checks the four IDs in order (row, edit field, send icon, loader)
 * and builds the holder only when every lookup succeeds; the first miss aborts with its resource
 * name. inflate creates the tree and calls bind, attaching to parent only on request.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoEditTextView;

public final class StickyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The row layout is bound alongside the other views. Each one is looked up from rootView on its
   * own, so no parent-child relation between them is checked.
   */
  @NonNull
  public final LinearLayout addCommentStickyLayout;

  @NonNull
  public final LocoEditTextView commentEt;

  @NonNull
  public final ImageView sendIv;

  /**
   * The binding only exposes the loader; showing or hiding it is left to callers.
   */
  @NonNull
  public final ProgressBar commentLoaderLa;

  private StickyCommentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addCommentStickyLayout, @NonNull LocoEditTextView commentEt, @NonNull ImageView sendIv, @NonNull ProgressBar commentLoaderLa) {
    this.rootView = rootView;
    this.addCommentStickyLayout = addCommentStickyLayout;
    this.commentEt = commentEt;
    this.sendIv = sendIv;
    this.commentLoaderLa = commentLoaderLa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sticky_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reassigns id before searching, which keeps the error message in step with the
      // view actually missing. For example, if only send_iv is absent, the first two lookups pass
      // and the throw names send_iv.
      id = R.id.add_comment_sticky_layout;
      LinearLayout addCommentStickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCommentStickyLayout == null) {
        break missingId;
      }

      id = R.id.comment_et;
      LocoEditTextView commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.send_iv;
      ImageView sendIv = ViewBindings.findChildViewById(rootView, id);
      if (sendIv == null) {
        break missingId;
      }

      id = R.id.comment_loader_la;
      ProgressBar commentLoaderLa = ViewBindings.findChildViewById(rootView, id);
      if (commentLoaderLa == null) {
        break missingId;
      }

      return new StickyCommentBinding((ConstraintLayout) rootView, addCommentStickyLayout, commentEt, sendIv, commentLoaderLa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
