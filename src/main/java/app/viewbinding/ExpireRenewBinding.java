/*
 * Binds an already inflated view that shows an expiry date next to a renew action, through its
 * single bind method. The root doubles as contentLayout, and two children are looked up by id. If
 * either is missing, bind raises a NullPointerException with its resource name.
 */
package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;
import com.ixlevio.common.widget.LocoBrandColorTextView;

/**
 * Binding for a view showing an expiry date and a renew action.
 */
public final class ExpireRenewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final LocoTextView expireDateText;

  public final LocoBrandColorTextView renewNowText;

  private ExpireRenewBinding(final ConstraintLayout rootView,
      final ConstraintLayout contentLayout, final LocoTextView expireDateText,
      final LocoBrandColorTextView renewNowText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.expireDateText = expireDateText;
    this.renewNowText = renewNowText;
  }

  public static ExpireRenewBinding bind(final View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both children exist. The root is used directly because the
      // child search never returns the view it starts from.
      final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.expire_date_tv;
      LocoTextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      id = R.id.renew_now_tv;
      LocoBrandColorTextView renewNowText = ViewBindings.findChildViewById(rootView, id);
      if (renewNowText == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object.
      return new ExpireRenewBinding((ConstraintLayout) rootView, contentLayout, expireDateText,
          renewNowText);
    }
    // Example: a missing renew_now_tv, checked second, gives a name ending in id/renew_now_tv.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
