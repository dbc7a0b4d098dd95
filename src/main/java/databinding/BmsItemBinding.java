/*
 * Gives typed access to the views of the bms_item layout: a title plus three label and value
 * pairs. inflate builds the tree and hands the root to bind, which fetches all seven children by
 * id and stops at the first one missing. The constructor is private, so instances come only from
 * bind, and every field it fills is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixlevio.common.newWidgets.LocoTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class BmsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextView titleTv;

  @NonNull
  public final TextView labelActionPerformedBy;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView labelInitiatedAt;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final TextView labelUpdatedAt;

  @NonNull
  public final TextView updatedAtText;

  private BmsItemBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextView titleTv, @NonNull TextView labelActionPerformedBy, @NonNull TextView emailText, @NonNull TextView labelInitiatedAt, @NonNull TextView createdAtText, @NonNull TextView labelUpdatedAt, @NonNull TextView updatedAtText) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.labelActionPerformedBy = labelActionPerformedBy;
    this.emailText = emailText;
    this.labelInitiatedAt = labelInitiatedAt;
    this.createdAtText = createdAtText;
    this.labelUpdatedAt = labelUpdatedAt;
    this.updatedAtText = updatedAtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BmsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs.
    // Attaching afterwards keeps that true when a parent is used.
    View root = inflater.inflate(R.layout.bms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BmsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_tv;
      // findChildViewById is generic, so a view under this id that is not a LocoTextView fails
      // here with ClassCastException instead of breaking out.
      LocoTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Labels are looked up before their values, so when both are missing the label's id is the
      // one reported.
      id = R.id.label_action_performed_by;
      TextView labelActionPerformedBy = ViewBindings.findChildViewById(rootView, id);
      if (labelActionPerformedBy == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.label_initiated_at;
      TextView labelInitiatedAt = ViewBindings.findChildViewById(rootView, id);
      if (labelInitiatedAt == null) {
        break missingId;
      }

      id = R.id.created_at_text;
      TextView createdAtText = ViewBindings.findChildViewById(rootView, id);
      if (createdAtText == null) {
        break missingId;
      }

      id = R.id.label_updated_at;
      TextView labelUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (labelUpdatedAt == null) {
        break missingId;
      }

      id = R.id.updated_at_text;
      TextView updatedAtText = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtText == null) {
        break missingId;
      }

      return new BmsItemBinding((ConstraintLayout) rootView, titleTv, labelActionPerformedBy, emailText, labelInitiatedAt, createdAtText, labelUpdatedAt, updatedAtText);
    }
    // Only a break reaches here. The message carries the full resource name of the id that failed,
    // of the form package:id/email_text when email_text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
