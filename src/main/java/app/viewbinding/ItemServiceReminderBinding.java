/*
 * Binds the views of one item_service_reminder layout, including a conditions include that is
 * wrapped in its own ConditionsBinding. inflate creates the layout, adds it to parent when asked,
 * and hands it to bind. bind resolves each child by id in order and throws a NullPointerException
 * naming the first id that is not found. getRoot returns the ConstraintLayout root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import androidx.viewbinding.ViewBindings;

public final class ItemServiceReminderBinding {
  private final ConstraintLayout root;

  /**
   * Holds the binding of the included conditions layout, not the View, so its children are reached
   * through that binding.
   */
  public final ConditionsBinding conditionsLayout;

  public final AppCompatImageButton optionMenuButton;

  public final TextView reminderTitleTv;

  public final TextView serviceTaskCountTv;

  public final TextView serviceTaskTv;

  public final TextView vehicleNameTv;

  private ItemServiceReminderBinding(@NonNull ConstraintLayout root,
      @NonNull ConditionsBinding conditionsLayout,
      @NonNull AppCompatImageButton optionMenuButton, @NonNull TextView reminderTitleTv,
      @NonNull TextView serviceTaskCountTv, @NonNull TextView serviceTaskTv,
      @NonNull TextView vehicleNameTv) {
    this.root = root;
    this.conditionsLayout = conditionsLayout;
    this.optionMenuButton = optionMenuButton;
    this.reminderTitleTv = reminderTitleTv;
    this.serviceTaskCountTv = serviceTaskCountTv;
    this.serviceTaskTv = serviceTaskTv;
    this.vehicleNameTv = vehicleNameTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemServiceReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand when asked, so the parent's layout
    // params apply either way. attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_service_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceReminderBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out with its id to the error below.
    missingId: {
      id = R.id.layout_conditions;
      // The include is checked first, so a missing conditions layout is reported before any other
      // view.
      View layoutConditions = ViewBindings.findChildViewById(rootView, id);
      if (layoutConditions == null) {
        break missingId;
      }
      // The include is bound as its own ConditionsBinding before the remaining ids are checked.
      ConditionsBinding conditionsBinding = ConditionsBinding.bind(layoutConditions);

      id = R.id.option_menu_button;
      AppCompatImageButton optionMenuButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (optionMenuButton == null) {
        break missingId;
      }

      id = R.id.reminder_title_tv;
      TextView reminderTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleTv == null) {
        break missingId;
      }

      id = R.id.service_task_count_tv;
      TextView serviceTaskCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceTaskCountTv == null) {
        break missingId;
      }

      // The id is service_task_text while the field is serviceTaskTv.
      id = R.id.service_task_text;
      TextView serviceTaskText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceTaskText == null) {
        break missingId;
      }

      id = R.id.vehicle_name_tv;
      TextView vehicleNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new ItemServiceReminderBinding((ConstraintLayout) rootView, conditionsBinding,
          optionMenuButton, reminderTitleTv, serviceTaskCountTv, serviceTaskText, vehicleNameTv);
    }
    // id still holds the value of the failed lookup. For example, a missing vehicle_name_tv is
    // reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
