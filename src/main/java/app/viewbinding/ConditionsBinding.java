/*
 * Binds the reminder conditions layout, which combines a container, three included condition rows
 * that share one layout, and three status texts. inflate produces the root and hands it to bind.
 * bind walks seven IDs in a fixed order and wraps each included row through
 * ReminderConditionBinding.bind, so the row's inner views are checked at the same time. The
 * binding is created only if every lookup, outer and inner, succeeds; otherwise a
 * NullPointerException names the first missing resource. Fields are final and never reassigned, so
 * the binding stays tied to the views it was built from.
 */
package app.viewbinding;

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

public final class ConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * conditionsLl is a LinearLayout inside the root, separate from rootView, which is the view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout conditionsLl;

  /**
   * The three condition rows are the same binding type; which row is which follows only from the
   * ID used to find it in bind.
   */
  @NonNull
  public final ReminderConditionBinding reminderConditionByTime;

  @NonNull
  public final ReminderConditionBinding reminderConditionByMileage;

  @NonNull
  public final ReminderConditionBinding reminderConditionByEngineHours;

  @NonNull
  public final TextView instancesTv;

  @NonNull
  public final TextView gpsExpiredTv;

  @NonNull
  public final TextView reminderStatusTv;

  private ConditionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout conditionsLl, @NonNull ReminderConditionBinding reminderConditionByTime, @NonNull ReminderConditionBinding reminderConditionByMileage, @NonNull ReminderConditionBinding reminderConditionByEngineHours, @NonNull TextView instancesTv, @NonNull TextView gpsExpiredTv, @NonNull TextView reminderStatusTv) {
    this.rootView = rootView;
    this.conditionsLl = conditionsLl;
    this.reminderConditionByTime = reminderConditionByTime;
    this.reminderConditionByMileage = reminderConditionByMileage;
    this.reminderConditionByEngineHours = reminderConditionByEngineHours;
    this.instancesTv = instancesTv;
    this.gpsExpiredTv = gpsExpiredTv;
    this.reminderStatusTv = reminderStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached yet. The addView below attaches
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conditions_ll;
      LinearLayout conditionsLl = ViewBindings.findChildViewById(rootView, id);
      if (conditionsLl == null) {
        break missingId;
      }

      id = R.id.reminder_condition_by_time;
      // Fetched as a plain View because it is the root of an included layout; the typed wrapper
      // comes from the nested bind.
      View reminderConditionByTimeView = ViewBindings.findChildViewById(rootView, id);
      if (reminderConditionByTimeView == null) {
        break missingId;
      }
      // A missing ID inside this row throws from ReminderConditionBinding.bind, so the message
      // names the inner ID rather than reminder_condition_by_time.
      ReminderConditionBinding reminderConditionByTime = ReminderConditionBinding.bind(reminderConditionByTimeView);

      id = R.id.reminder_condition_by_mileage;
      View reminderConditionByMileageView = ViewBindings.findChildViewById(rootView, id);
      if (reminderConditionByMileageView == null) {
        break missingId;
      }
      ReminderConditionBinding reminderConditionByMileage = ReminderConditionBinding.bind(reminderConditionByMileageView);

      id = R.id.reminder_condition_by_engine_hours;
      View reminderConditionByEngineHoursView = ViewBindings.findChildViewById(rootView, id);
      if (reminderConditionByEngineHoursView == null) {
        break missingId;
      }
      ReminderConditionBinding reminderConditionByEngineHours = ReminderConditionBinding.bind(reminderConditionByEngineHoursView);

      // The text lookups come after the three rows, so a layout missing both a row and
      // instances_tv reports the row first.
      id = R.id.instances_tv;
      TextView instancesTv = ViewBindings.findChildViewById(rootView, id);
      if (instancesTv == null) {
        break missingId;
      }

      id = R.id.gps_expired_tv;
      TextView gpsExpiredTv = ViewBindings.findChildViewById(rootView, id);
      if (gpsExpiredTv == null) {
        break missingId;
      }

      id = R.id.reminder_status_tv;
      TextView reminderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderStatusTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes the cast throw ClassCastException.
      return new ConditionsBinding((LinearLayout) rootView, conditionsLl, reminderConditionByTime, reminderConditionByMileage, reminderConditionByEngineHours, instancesTv, gpsExpiredTv, reminderStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
