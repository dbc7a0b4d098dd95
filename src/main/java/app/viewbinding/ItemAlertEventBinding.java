/*
 * Wraps an alert event card whose root is a LocoConstraintLayoutCard holding five LocoTextView
 * children: title, vehicle number, alert time, reason and comment count. inflate builds the card
 * from item_alert_event and hands the root to bind. bind resolves the children in a fixed order
 * and stops at the first missing one. The public fields are final and set only in the private
 * constructor, so callers write text into the views but never swap them.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class ItemAlertEventBinding implements ViewBinding {
  @NonNull
  private final LocoConstraintLayoutCard rootView;

  @NonNull
  public final LocoTextView titleTv;

  @NonNull
  public final LocoTextView vehicleNumberTv;

  @NonNull
  public final LocoTextView alertTimeTv;

  @NonNull
  public final LocoTextView reasonTv;

  @NonNull
  public final LocoTextView commentCountTv;

  private ItemAlertEventBinding(@NonNull LocoConstraintLayoutCard rootView, @NonNull LocoTextView titleTv, @NonNull LocoTextView vehicleNumberTv, @NonNull LocoTextView alertTimeTv, @NonNull LocoTextView reasonTv, @NonNull LocoTextView commentCountTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.vehicleNumberTv = vehicleNumberTv;
    this.alertTimeTv = alertTimeTv;
    this.reasonTv = reasonTv;
    this.commentCountTv = commentCountTv;
  }

  @Override
  @NonNull
  public LocoConstraintLayoutCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false, so the card keeps the
    // sizes its layout declares. Attaching is done by hand below, which makes a non-null parent a
    // requirement when the flag is true.
    View root = inflater.inflate(R.layout.item_alert_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertEventBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order title, vehicle number, alert time, reason, comment count, and
    // id is reassigned before each one. If both reason_tv and comment_count_tv were missing, the
    // error would name only reason_tv, the first failure.
    missingId: {
      id = R.id.title_tv;
      LocoTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vehicle_number_tv;
      LocoTextView vehicleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTv == null) {
        break missingId;
      }

      id = R.id.alert_time_tv;
      LocoTextView alertTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTimeTv == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      LocoTextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      LocoTextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      // Only a root of type LocoConstraintLayoutCard passes this cast; any other root type makes
      // bind throw ClassCastException.
      return new ItemAlertEventBinding((LocoConstraintLayoutCard) rootView, titleTv, vehicleNumberTv, alertTimeTv, reasonTv, commentCountTv);
    }
    // getResourceName turns the numeric ID into the "package:id/name" form, so the message names
    // the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
