/*
 * Binds the dialog_reminder_detail layout, whose LinearLayout root holds seven required children.
 * Four are plain views: a close image, two text views and a ChipGroup. Three are included layouts,
 * each wrapped in its own binding: conditions, a reminder button bar and a loader. The inflate
 * overloads build the tree from that resource and pass the root to bind. bind searches the seven
 * IDs in declaration order and nests each included layout as soon as its view is found. The first
 * absent ID stops the search and is named in a NullPointerException, so no binding is returned.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.ConditionsBinding;
import app.viewbinding.LoaderBinding;
import com.google.android.material.chip.ChipGroup;
import com.ixlevio.R;

public final class DialogReminderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final ChipGroup entityChipGroupLayout;

  @NonNull
  public final ConditionsBinding layoutConditions;

  @NonNull
  public final ReminderButtonBarBinding layoutButtonBar;

  @NonNull
  public final LoaderBinding progressView;

  /**
   * Private; bind is the only caller and supplies all seven parts non-null.
   */
  private DialogReminderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvVehicleNumber, @NonNull ChipGroup entityChipGroupLayout, @NonNull ConditionsBinding layoutConditions, @NonNull ReminderButtonBarBinding layoutButtonBar, @NonNull LoaderBinding progressView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvVehicleNumber = tvVehicleNumber;
    this.entityChipGroupLayout = entityChipGroupLayout;
    this.layoutConditions = layoutConditions;
    this.layoutButtonBar = layoutButtonBar;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the layout root as the object handed to bind. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_reminder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. For example, if only layout_button_bar is
    // missing, the four plain views and layoutConditions are already resolved, id ends as
    // R.id.layout_button_bar, and progress_view is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.entity_chip_group_layout;
      // The chip group is found here by ID, but its chips are not bound; callers reach them
      // through the ChipGroup itself.
      ChipGroup entityChipGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (entityChipGroupLayout == null) {
        break missingId;
      }

      id = R.id.layout_conditions;
      View layoutConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutConditionsView == null) {
        break missingId;
      }
      // First of three nested binds. Any exception it throws leaves this method before the
      // remaining lookups run.
      ConditionsBinding layoutConditions = ConditionsBinding.bind(layoutConditionsView);

      id = R.id.layout_button_bar;
      View layoutButtonBarView = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonBarView == null) {
        break missingId;
      }
      // The button bar's own views are reached through layoutButtonBar rather than as fields of
      // this class.
      ReminderButtonBarBinding layoutButtonBar = ReminderButtonBarBinding.bind(layoutButtonBarView);

      id = R.id.progress_view;
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      // The loader's view is bound last, so it depends on every earlier lookup having succeeded.
      LoaderBinding progressView = LoaderBinding.bind(progressViewView);

      // Throws ClassCastException if the root is not a LinearLayout, even though all seven
      // children were found.
      return new DialogReminderDetailBinding((LinearLayout) rootView, ivClose, tvTitle, tvVehicleNumber, entityChipGroupLayout, layoutConditions, layoutButtonBar, progressView);
    }
    // Reached only through a break. It reports the resource name of the first missing ID in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
