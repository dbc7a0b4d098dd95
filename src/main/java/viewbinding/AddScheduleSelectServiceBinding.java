/*
 * Wraps the add_schedule_select_service layout: a ConstraintLayout root with a title input,
 * editable and non-editable vehicle sections, a task label, a chip group and a continue button.
 * inflate inflates the layout and passes the root to bind. bind finds the children in field order
 * and builds three nested bindings from the included views. LayoutScheduleVehicleBinding and
 * LayoutChipGroupBinding come from this package, while LayoutNonEditableVehicleBinding is imported
 * from app.viewbinding. A missing child ends binding with a NullPointerException naming its id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.LayoutNonEditableVehicleBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixlevio.R;

public final class AddScheduleSelectServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etServiceTitle;

  /**
   * Nested binding built by LayoutScheduleVehicleBinding.bind from the view with id
   * layout_editable_vehicle.
   */
  @NonNull
  public final LayoutScheduleVehicleBinding layoutEditableVehicle;

  /**
   * Nested binding from the view with id layout_non_editable_vehicle. bind requires it alongside
   * the editable one, so both views must exist in the layout.
   */
  @NonNull
  public final LayoutNonEditableVehicleBinding layoutNonEditableVehicle;

  @NonNull
  public final TextView selectTasks;

  /**
   * Nested binding built by LayoutChipGroupBinding.bind from the view with id tasks_cg.
   */
  @NonNull
  public final LayoutChipGroupBinding tasksCg;

  @NonNull
  public final MaterialButton continueBtn;

  private AddScheduleSelectServiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText etServiceTitle, @NonNull LayoutScheduleVehicleBinding layoutEditableVehicle, @NonNull LayoutNonEditableVehicleBinding layoutNonEditableVehicle, @NonNull TextView selectTasks, @NonNull LayoutChipGroupBinding tasksCg, @NonNull MaterialButton continueBtn) {
    this.rootView = rootView;
    this.etServiceTitle = etServiceTitle;
    this.layoutEditableVehicle = layoutEditableVehicle;
    this.layoutNonEditableVehicle = layoutNonEditableVehicle;
    this.selectTasks = selectTasks;
    this.tasksCg = tasksCg;
    this.continueBtn = continueBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddScheduleSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddScheduleSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching; when attachToParent is true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.add_schedule_select_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddScheduleSelectServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as et_service_title, layout_editable_vehicle, layout_non_editable_vehicle,
    // select_tasks, tasks_cg, continue_btn, and id is overwritten before each one. So if both
    // select_tasks and continue_btn are missing, the message names select_tasks.
    missingId: {
      id = R.id.et_service_title;
      TextInputEditText etServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (etServiceTitle == null) {
        break missingId;
      }

      id = R.id.layout_editable_vehicle;
      View layoutEditableVehicleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditableVehicleView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so a failure inside it throws before
      // the later lookups in this method run.
      LayoutScheduleVehicleBinding layoutEditableVehicle = LayoutScheduleVehicleBinding.bind(layoutEditableVehicleView);

      id = R.id.layout_non_editable_vehicle;
      View layoutNonEditableVehicleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonEditableVehicleView == null) {
        break missingId;
      }
      LayoutNonEditableVehicleBinding layoutNonEditableVehicle = LayoutNonEditableVehicleBinding.bind(layoutNonEditableVehicleView);

      id = R.id.select_tasks;
      TextView selectTasks = ViewBindings.findChildViewById(rootView, id);
      if (selectTasks == null) {
        break missingId;
      }

      id = R.id.tasks_cg;
      View tasksCgView = ViewBindings.findChildViewById(rootView, id);
      if (tasksCgView == null) {
        break missingId;
      }
      // LayoutChipGroupBinding.bind receives the view found under tasks_cg and builds the nested
      // binding stored in tasksCg.
      LayoutChipGroupBinding tasksCg = LayoutChipGroupBinding.bind(tasksCgView);

      id = R.id.continue_btn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AddScheduleSelectServiceBinding((ConstraintLayout) rootView, etServiceTitle, layoutEditableVehicle, layoutNonEditableVehicle, selectTasks, tasksCg, continueBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
