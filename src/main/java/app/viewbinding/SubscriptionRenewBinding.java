/*
 * Holds typed references for a subscription renewal layout with a ConstraintLayout root and three
 * text views. bind looks up three ids in order and throws NullPointerException naming the resource
 * of the first one it cannot find. The public container field holds the root itself, the same
 * object as the private rootView.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoBrandColorTextView;

public final class SubscriptionRenewBinding {
  /**
   * This is the same object as container; callers reach the root through that public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoBrandColorTextView editScheduleText;

  @NonNull
  public final TextView renewHeadingText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LocoBrandColorTextView renewSubscriptionText;

  private SubscriptionRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocoBrandColorTextView editScheduleText, @NonNull TextView renewHeadingText,
      @NonNull ConstraintLayout container, @NonNull LocoBrandColorTextView renewSubscriptionText) {
    this.rootView = rootView;
    this.editScheduleText = editScheduleText;
    this.renewHeadingText = renewHeadingText;
    this.container = container;
    this.renewSubscriptionText = renewSubscriptionText;
  }

  @NonNull
  public static SubscriptionRenewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A break from any lookup skips the constructor and lands at the error path, with id holding
    // the failing id.
    missingId: {
      id = R.id.edit_schedule_tv;
      LocoBrandColorTextView editScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (editScheduleText == null) {
        break missingId;
      }

      id = R.id.renew_heading_tv;
      TextView renewHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (renewHeadingText == null) {
        break missingId;
      }

      // Cast before the last lookup, so a root of another type throws ClassCastException before
      // renew_subscription_tv is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.renew_subscription_tv;
      LocoBrandColorTextView renewSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (renewSubscriptionText == null) {
        break missingId;
      }

      // The root fills both rootView and container.
      return new SubscriptionRenewBinding((ConstraintLayout) rootView, editScheduleText,
          renewHeadingText, container, renewSubscriptionText);
    }
    // For example, if renew_heading_tv is absent, edit_schedule_tv was found and the message names
    // renew_heading_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
