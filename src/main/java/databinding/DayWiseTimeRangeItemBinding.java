/*
 * Gives typed access to the views of the day_wise_time_range_item layout: an all-days check box, a
 * flexbox of working days with its error text, a day layout and a group for time selection. bind
 * finds each of the five children by id in that order and throws naming the first id it cannot
 * find; inflate builds the tree and defers to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ixlevio.common.newWidgets.LocoCheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class DayWiseTimeRangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoCheckBox allDaysCb;

  @NonNull
  public final FlexboxLayout workingDaysFl;

  @NonNull
  public final LocoTextView workingDaysErrorTv;

  @NonNull
  public final LinearLayout dayLayoutLl;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * root layout.
   */
  @NonNull
  public final Group timeSelectionLayoutGroup;

  private DayWiseTimeRangeItemBinding(@NonNull ConstraintLayout rootView, @NonNull LocoCheckBox allDaysCb, @NonNull FlexboxLayout workingDaysFl, @NonNull LocoTextView workingDaysErrorTv, @NonNull LinearLayout dayLayoutLl, @NonNull Group timeSelectionLayoutGroup) {
    this.rootView = rootView;
    this.allDaysCb = allDaysCb;
    this.workingDaysFl = workingDaysFl;
    this.workingDaysErrorTv = workingDaysErrorTv;
    this.dayLayoutLl = dayLayoutLl;
    this.timeSelectionLayoutGroup = timeSelectionLayoutGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayWiseTimeRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; use the three-argument form to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayWiseTimeRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false; the explicit addView below is the only
    // place the root joins parent.
    View root = inflater.inflate(R.layout.day_wise_time_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayWiseTimeRangeItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. The labeled block below breaks out with it unchanged
    // when a lookup returns null.
    int id;
    missingId: {
      id = R.id.all_days_cb;
      LocoCheckBox allDaysCb = ViewBindings.findChildViewById(rootView, id);
      if (allDaysCb == null) {
        break missingId;
      }

      id = R.id.working_days_fl;
      FlexboxLayout workingDaysFl = ViewBindings.findChildViewById(rootView, id);
      if (workingDaysFl == null) {
        break missingId;
      }

      id = R.id.working_days_error_tv;
      LocoTextView workingDaysErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (workingDaysErrorTv == null) {
        break missingId;
      }

      id = R.id.day_layout_ll;
      LinearLayout dayLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (dayLayoutLl == null) {
        break missingId;
      }

      id = R.id.time_selection_layout_group;
      // A Group is looked up like any other view, so it too must be present under rootView or bind
      // throws.
      Group timeSelectionLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionLayoutGroup == null) {
        break missingId;
      }

      return new DayWiseTimeRangeItemBinding((ConstraintLayout) rootView, allDaysCb, workingDaysFl, workingDaysErrorTv, dayLayoutLl, timeSelectionLayoutGroup);
    }
    // Example: a tree lacking working_days_fl fails here with a message ending in
    // package:id/working_days_fl, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
