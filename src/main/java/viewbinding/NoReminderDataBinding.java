/*
 * Wraps the layout_no_reminder_data view tree so callers reach its LinearLayout root and two
 * TextViews as typed fields. Both inflate overloads build the tree and pass it to bind. bind looks
 * up each child by ID and either returns a filled instance or throws. bind is the only path to the
 * private constructor.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class NoReminderDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataHeadingTv;

  @NonNull
  public final TextView noDataSubHeadingTv;

  private NoReminderDataBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataHeadingTv, @NonNull TextView noDataSubHeadingTv) {
    this.rootView = rootView;
    this.noDataHeadingTv = noDataHeadingTv;
    this.noDataSubHeadingTv = noDataSubHeadingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoReminderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoReminderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies parent's layout params but returns
    // the inflated root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_no_reminder_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoReminderDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data_heading_tv;
      TextView noDataHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataHeadingTv == null) {
        break missingId;
      }

      id = R.id.no_data_sub_heading_tv;
      TextView noDataSubHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataSubHeadingTv == null) {
        break missingId;
      }

      return new NoReminderDataBinding((LinearLayout) rootView, noDataHeadingTv, noDataSubHeadingTv);
    }
    // Reached only by a break, when id still holds the ID whose lookup returned null; that ID's
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
