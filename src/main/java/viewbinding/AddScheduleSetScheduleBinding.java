/*
 * Wraps the add_schedule_set_schedule layout: a LinearLayout root with a non-editable text, an
 * editable group, recurring and custom cards each with a TextView button, nested recurring and
 * custom schedule bindings, and a continue button. inflate inflates the layout and calls bind.
 * bind resolves the nine children in field order and builds LayoutRecurringScheduleBinding and
 * LayoutCustomScheduleBinding, both from this package, from their views. The first absent id is
 * reported through a NullPointerException.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixlevio.R;

public final class AddScheduleSetScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nonEditableTv;

  @NonNull
  public final LinearLayout editableGroup;

  @NonNull
  public final MaterialCardView recurringCard;

  @NonNull
  public final TextView recurringButton;

  @NonNull
  public final MaterialCardView customCard;

  @NonNull
  public final TextView customButton;

  /**
   * Nested binding built by LayoutRecurringScheduleBinding.bind from the view with id
   * layout_recurring_schedule.
   */
  @NonNull
  public final LayoutRecurringScheduleBinding layoutRecurringSchedule;

  /**
   * Nested binding built by LayoutCustomScheduleBinding.bind from the view with id
   * layout_custom_schedule.
   */
  @NonNull
  public final LayoutCustomScheduleBinding layoutCustomSchedule;

  @NonNull
  public final MaterialButton continueBtn;

  private AddScheduleSetScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView nonEditableTv, @NonNull LinearLayout editableGroup, @NonNull MaterialCardView recurringCard, @NonNull TextView recurringButton, @NonNull MaterialCardView customCard, @NonNull TextView customButton, @NonNull LayoutRecurringScheduleBinding layoutRecurringSchedule, @NonNull LayoutCustomScheduleBinding layoutCustomSchedule, @NonNull MaterialButton continueBtn) {
    this.rootView = rootView;
    this.nonEditableTv = nonEditableTv;
    this.editableGroup = editableGroup;
    this.recurringCard = recurringCard;
    this.recurringButton = recurringButton;
    this.customCard = customCard;
    this.customButton = customButton;
    this.layoutRecurringSchedule = layoutRecurringSchedule;
    this.layoutCustomSchedule = layoutCustomSchedule;
    this.continueBtn = continueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddScheduleSetScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddScheduleSetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the manual addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_schedule_set_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddScheduleSetScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the nine lookups, so the message after the block names the earliest
    // missing one. For example, if both custom_card and continue_btn are absent, custom_card is
    // reported because it is checked fifth and continue_btn ninth.
    missingId: {
      id = R.id.non_editable_tv;
      TextView nonEditableTv = ViewBindings.findChildViewById(rootView, id);
      if (nonEditableTv == null) {
        break missingId;
      }

      id = R.id.editable_group;
      LinearLayout editableGroup = ViewBindings.findChildViewById(rootView, id);
      if (editableGroup == null) {
        break missingId;
      }

      // The card and its button are looked up separately by their own ids, so both must be present
      // for bind to succeed.
      id = R.id.recurring_card;
      MaterialCardView recurringCard = ViewBindings.findChildViewById(rootView, id);
      if (recurringCard == null) {
        break missingId;
      }

      id = R.id.recurring_button;
      TextView recurringButton = ViewBindings.findChildViewById(rootView, id);
      if (recurringButton == null) {
        break missingId;
      }

      id = R.id.custom_card;
      MaterialCardView customCard = ViewBindings.findChildViewById(rootView, id);
      if (customCard == null) {
        break missingId;
      }

      id = R.id.custom_button;
      TextView customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      // Both nested schedule layouts are required, even though they sit side by side as
      // alternatives in the layout.
      id = R.id.layout_recurring_schedule;
      View layoutRecurringScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecurringScheduleView == null) {
        break missingId;
      }
      // A failure inside LayoutRecurringScheduleBinding.bind throws before layout_custom_schedule
      // and continue_btn are looked up.
      LayoutRecurringScheduleBinding layoutRecurringSchedule = LayoutRecurringScheduleBinding.bind(layoutRecurringScheduleView);

      id = R.id.layout_custom_schedule;
      View layoutCustomScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomScheduleView == null) {
        break missingId;
      }
      LayoutCustomScheduleBinding layoutCustomSchedule = LayoutCustomScheduleBinding.bind(layoutCustomScheduleView);

      // The continue_btn id is found only under this rootView, so the same id in other layouts
      // does not interfere.
      id = R.id.continue_btn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AddScheduleSetScheduleBinding((LinearLayout) rootView, nonEditableTv, editableGroup, recurringCard, recurringButton, customCard, customButton, layoutRecurringSchedule, layoutCustomSchedule, continueBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
