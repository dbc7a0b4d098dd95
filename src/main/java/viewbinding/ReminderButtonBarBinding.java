/*
 * Holds the layout_reminder_button_bar LinearLayout root and its tvViewSchedule and tvConfirm
 * TextViews as typed fields. Inflation and binding run in a fixed order. inflate creates the tree
 * and optionally adds it to a parent. bind then resolves both views or throws, naming the first
 * absent ID.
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

public final class ReminderButtonBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewSchedule;

  @NonNull
  public final TextView tvConfirm;

  private ReminderButtonBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvViewSchedule, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvViewSchedule = tvViewSchedule;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, so the root is left unattached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reminder_button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderButtonBarBinding bind(@NonNull View rootView) {
    int id;
    // tv_view_schedule is looked up before tv_confirm, so when both are absent the exception names
    // tv_view_schedule.
    missingId: {
      id = R.id.tv_view_schedule;
      TextView tvViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSchedule == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ReminderButtonBarBinding((LinearLayout) rootView, tvViewSchedule, tvConfirm);
    }
    // Only a break gets here; the exception is a NullPointerException carrying the missing view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
