/*
 * Binds fragment_add_service_record, a ScrollView form for a service record. The form holds two
 * included vehicle layouts (one editable, one not), inputs for title, date, odometer, days taken,
 * expenses, vendor and remarks, a task chip layout, attachment headings, a submit button and a
 * loader. inflate produces the tree and calls bind. bind walks seventeen child ids in a fixed
 * order and wraps the four included layouts with their own bindings. It returns the binding only
 * when every child exists; a missing child raises a NullPointerException whose message carries the
 * resource name of its id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlevio.R;

public final class FragmentAddServiceRecordBinding implements ViewBinding {
  /**
   * A ScrollView root; bind casts the passed view to this type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Both vehicle bindings are required, and bind looks both up, so both includes must be present
   * in the layout together. Nothing here decides which one is shown.
   */
  @NonNull
  public final LayoutEditableVehicleBinding layoutEditableVehicle;

  /**
   * A nested binding for the non-editable vehicle include.
   */
  @NonNull
  public final LayoutNonEditableVehicleBinding layoutNonEditableVehicle;

  @NonNull
  public final TextInputEditText etServiceReminderTitle;

  @NonNull
  public final TextInputEditText etServiceReminderDate;

  /**
   * A TextInputLayout kept as its own field, alongside the odometer edit text; the expenses field
   * below has the same pair.
   */
  @NonNull
  public final TextInputLayout tilEtServiceReminderOdometer;

  @NonNull
  public final TextInputEditText etServiceReminderOdometer;

  @NonNull
  public final TextInputEditText etServiceReminderDaysTaken;

  @NonNull
  public final TextInputLayout tilEtServiceReminderExpenses;

  @NonNull
  public final TextInputEditText etServiceReminderExpenses;

  @NonNull
  public final TextInputEditText etServiceReminderVendor;

  @NonNull
  public final TextView tvChooseTasks;

  /**
   * A nested binding for the task chips include, placed between the tasks label and the remarks
   * input.
   */
  @NonNull
  public final LayoutTasksChipsBinding layoutTasksChips;

  @NonNull
  public final TextInputEditText etServiceReminderRemarks;

  @NonNull
  public final TextView attachmentHeadingTv;

  @NonNull
  public final TextView attachmentViewMoreTv;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * A nested binding for the loader include; it is the last child bind looks up.
   */
  @NonNull
  public final LoaderBinding progressView;

  private FragmentAddServiceRecordBinding(@NonNull ScrollView rootView, @NonNull LayoutEditableVehicleBinding layoutEditableVehicle, @NonNull LayoutNonEditableVehicleBinding layoutNonEditableVehicle, @NonNull TextInputEditText etServiceReminderTitle, @NonNull TextInputEditText etServiceReminderDate, @NonNull TextInputLayout tilEtServiceReminderOdometer, @NonNull TextInputEditText etServiceReminderOdometer, @NonNull TextInputEditText etServiceReminderDaysTaken, @NonNull TextInputLayout tilEtServiceReminderExpenses, @NonNull TextInputEditText etServiceReminderExpenses, @NonNull TextInputEditText etServiceReminderVendor, @NonNull TextView tvChooseTasks, @NonNull LayoutTasksChipsBinding layoutTasksChips, @NonNull TextInputEditText etServiceReminderRemarks, @NonNull TextView attachmentHeadingTv, @NonNull TextView attachmentViewMoreTv, @NonNull MaterialButton submitButton, @NonNull LoaderBinding progressView) {
    this.rootView = rootView;
    this.layoutEditableVehicle = layoutEditableVehicle;
    this.layoutNonEditableVehicle = layoutNonEditableVehicle;
    this.etServiceReminderTitle = etServiceReminderTitle;
    this.etServiceReminderDate = etServiceReminderDate;
    this.tilEtServiceReminderOdometer = tilEtServiceReminderOdometer;
    this.etServiceReminderOdometer = etServiceReminderOdometer;
    this.etServiceReminderDaysTaken = etServiceReminderDaysTaken;
    this.tilEtServiceReminderExpenses = tilEtServiceReminderExpenses;
    this.etServiceReminderExpenses = etServiceReminderExpenses;
    this.etServiceReminderVendor = etServiceReminderVendor;
    this.tvChooseTasks = tvChooseTasks;
    this.layoutTasksChips = layoutTasksChips;
    this.etServiceReminderRemarks = etServiceReminderRemarks;
    this.attachmentHeadingTv = attachmentHeadingTv;
    this.attachmentViewMoreTv = attachmentViewMoreTv;
    this.submitButton = submitButton;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches in the inflater call, because that would return the parent instead of the
    // ScrollView that bind needs.
    View root = inflater.inflate(R.layout.fragment_add_service_record, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddServiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child. For example, if et_service_reminder_vendor is
    // absent, the nine earlier lookups and both vehicle binds have already run, the rest are
    // skipped, and id names the vendor input.
    missingId: {
      id = R.id.layout_editable_vehicle;
      // The include is found as a plain View by its include id, then wrapped.
      View layoutEditableVehicleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditableVehicleView == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any failure it raises comes ahead of every
      // later check.
      LayoutEditableVehicleBinding layoutEditableVehicle = LayoutEditableVehicleBinding.bind(layoutEditableVehicleView);

      id = R.id.layout_non_editable_vehicle;
      View layoutNonEditableVehicleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonEditableVehicleView == null) {
        break missingId;
      }
      // The second vehicle include is wrapped the same way; the editable one was bound first.
      LayoutNonEditableVehicleBinding layoutNonEditableVehicle = LayoutNonEditableVehicleBinding.bind(layoutNonEditableVehicleView);

      id = R.id.et_service_reminder_title;
      TextInputEditText etServiceReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (etServiceReminderTitle == null) {
        break missingId;
      }

      id = R.id.et_service_reminder_date;
      TextInputEditText etServiceReminderDate = ViewBindings.findChildViewById(rootView, id);
      if (etServiceReminderDate == null) {
        break missingId;
      }

      // The wrapper is checked before the odometer edit text, so a layout missing both reports the
      // wrapper id.
      id = R.id.til_et_service_reminder_odometer;
      TextInputLayout tilEtServiceReminderOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tilEtServiceReminderOdometer == null) {
        break missingId;
      }

      id = R.id.et_service_reminder_odometer;
      TextInputEditText etServiceReminderOdometer = ViewBindings.findChildViewById(rootView, id);
      if (etServiceReminderOdometer == null) {
        break missingId;
      }

      id = R.id.et_service_reminder_days_taken;
      TextInputEditText etServiceReminderDaysTaken = ViewBindings.findChildViewById(rootView, id);
      if (etServiceReminderDaysTaken == null) {
        break missingId;
      }

      // The expenses wrapper follows the same order as the odometer pair: wrapper first, then the
      // edit text.
      id = R.id.til_et_service_reminder_expenses;
      TextInputLayout tilEtServiceReminderExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tilEtServiceReminderExpenses == null) {
        break missingId;
      }

      id = R.id.et_service_reminder_expenses;
      TextInputEditText etServiceReminderExpenses = ViewBindings.findChildViewById(rootView, id);
      if (etServiceReminderExpenses == null) {
        break missingId;
      }

      id = R.id.et_service_reminder_vendor;
      TextInputEditText etServiceReminderVendor = ViewBindings.findChildViewById(rootView, id);
      if (etServiceReminderVendor == null) {
        break missingId;
      }

      id = R.id.tv_choose_tasks;
      TextView tvChooseTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTasks == null) {
        break missingId;
      }

      id = R.id.layout_tasks_chips;
      // The chips include is found as a View here and wrapped by LayoutTasksChipsBinding.bind on
      // the next step.
      View layoutTasksChipsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTasksChipsView == null) {
        break missingId;
      }
      LayoutTasksChipsBinding layoutTasksChips = LayoutTasksChipsBinding.bind(layoutTasksChipsView);

      id = R.id.et_service_reminder_remarks;
      TextInputEditText etServiceReminderRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etServiceReminderRemarks == null) {
        break missingId;
      }

      id = R.id.attachment_heading_tv;
      TextView attachmentHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentHeadingTv == null) {
        break missingId;
      }

      id = R.id.attachment_view_more_tv;
      TextView attachmentViewMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentViewMoreTv == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Checked last. If only the loader include is missing, every other child has already been
      // resolved and bound before the exception is thrown.
      id = R.id.progress_view;
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      LoaderBinding progressView = LoaderBinding.bind(progressViewView);

      // Seventeen non-null children reach the constructor. The cast throws if the root is not a
      // ScrollView.
      return new FragmentAddServiceRecordBinding((ScrollView) rootView, layoutEditableVehicle, layoutNonEditableVehicle, etServiceReminderTitle, etServiceReminderDate, tilEtServiceReminderOdometer, etServiceReminderOdometer, etServiceReminderDaysTaken, tilEtServiceReminderExpenses, etServiceReminderExpenses, etServiceReminderVendor, tvChooseTasks, layoutTasksChips, etServiceReminderRemarks, attachmentHeadingTv, attachmentViewMoreTv, submitButton, progressView);
    }
    // Resolves whichever id the block broke on to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
