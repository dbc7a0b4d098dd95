package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView userIconTv;

  @NonNull
  public final LocoTextView commentByTv;

  @NonNull
  public final LocoTextView dateTv;

  @NonNull
  public final LocoTextView commentTimeTv;

  @NonNull
  public final LocoTextView commentDescriptionTv;

  private CommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView userIconTv, @NonNull LocoTextView commentByTv, @NonNull LocoTextView dateTv, @NonNull LocoTextView commentTimeTv, @NonNull LocoTextView commentDescriptionTv) {
    this.rootView = rootView;
    this.userIconTv = userIconTv;
    this.commentByTv = commentByTv;
    this.dateTv = dateTv;
    this.commentTimeTv = commentTimeTv;
    this.commentDescriptionTv = commentDescriptionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_icon_tv;
      LocoTextView userIconTv = ViewBindings.findChildViewById(rootView, id);
      if (userIconTv == null) {
        break missingId;
      }

      id = R.id.comment_by_tv;
      LocoTextView commentByTv = ViewBindings.findChildViewById(rootView, id);
      if (commentByTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      LocoTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.comment_time_tv;
      LocoTextView commentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeTv == null) {
        break missingId;
      }

      id = R.id.comment_description_tv;
      LocoTextView commentDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (commentDescriptionTv == null) {
        break missingId;
      }

      return new CommentItemBinding((ConstraintLayout) rootView, userIconTv, commentByTv, dateTv, commentTimeTv, commentDescriptionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
