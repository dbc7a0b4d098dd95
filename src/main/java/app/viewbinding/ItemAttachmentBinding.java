/*
 * Wraps an attachment row on a ConstraintLayout root that mixes classic views with a ComposeView.
 * The row holds a thumbnail image, name and size text, and a delete icon. inflate builds
 * item_attachment and passes the root to bind, which resolves all five children and fails on the
 * first one missing. Callers then fill the views or set Compose content through the public final
 * fields. The root is kept private and exposed only through getRoot.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatImageView attachmentThumbIv;

  @NonNull
  public final TextView attachmentNameTv;

  @NonNull
  public final TextView attachmentSizeTv;

  @NonNull
  public final AppCompatImageView attachmentDeleteIv;

  private ItemAttachmentBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView, @NonNull AppCompatImageView attachmentThumbIv, @NonNull TextView attachmentNameTv, @NonNull TextView attachmentSizeTv, @NonNull AppCompatImageView attachmentDeleteIv) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.attachmentThumbIv = attachmentThumbIv;
    this.attachmentNameTv = attachmentNameTv;
    this.attachmentSizeTv = attachmentSizeTv;
    this.attachmentDeleteIv = attachmentDeleteIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can create matching layout params for the root. Attaching
    // happens only through addView below, so attachToParent true with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is compose view, thumbnail, name, size, delete icon. id always holds the
    // most recent ID tried, so the exception names the first absent view; with only the delete
    // icon missing it reports attachment_delete_iv.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.attachment_thumb_iv;
      AppCompatImageView attachmentThumbIv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentThumbIv == null) {
        break missingId;
      }

      id = R.id.attachment_name_tv;
      TextView attachmentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentNameTv == null) {
        break missingId;
      }

      id = R.id.attachment_size_tv;
      TextView attachmentSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSizeTv == null) {
        break missingId;
      }

      id = R.id.attachment_delete_iv;
      AppCompatImageView attachmentDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDeleteIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast fails with ClassCastException on any other
      // root type.
      return new ItemAttachmentBinding((ConstraintLayout) rootView, composeView, attachmentThumbIv, attachmentNameTv, attachmentSizeTv, attachmentDeleteIv);
    }
    // getResourceName maps the integer ID back to its "package:id/name" text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
