/*
 * Wraps item_obbetix_list_logs, a ConstraintLayout with four TextViews for status, creator email,
 * creation time and update time, plus a ComposeView for Compose content. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up the five ids in field order and
 * constructs the binding only when none is missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemObbetixListLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView creatorEmailTv;

  @NonNull
  public final TextView createdAtTv;

  @NonNull
  public final TextView updatedAtTv;

  /**
   * Required like the TextViews; bind fails if compose_view is not found under the root.
   */
  @NonNull
  public final ComposeView composeView;

  private ItemObbetixListLogsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusTv, @NonNull TextView creatorEmailTv, @NonNull TextView createdAtTv, @NonNull TextView updatedAtTv, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.statusTv = statusTv;
    this.creatorEmailTv = creatorEmailTv;
    this.createdAtTv = createdAtTv;
    this.updatedAtTv = updatedAtTv;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObbetixListLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObbetixListLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so inflate returns it rather than the parent. It
    // is added only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_obbetix_list_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObbetixListLogsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break names the failing view. For example, if
    // created_at_tv is absent, status_tv and creator_email_tv are found first and the message
    // names created_at_tv.
    missingId: {
      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.creator_email_tv;
      TextView creatorEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (creatorEmailTv == null) {
        break missingId;
      }

      id = R.id.created_at_tv;
      TextView createdAtTv = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTv == null) {
        break missingId;
      }

      id = R.id.updated_at_tv;
      TextView updatedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtTv == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ItemObbetixListLogsBinding((ConstraintLayout) rootView, statusTv, creatorEmailTv, createdAtTv, updatedAtTv, composeView);
    }
    // Only the first missing id is reported; later ids are not searched after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
