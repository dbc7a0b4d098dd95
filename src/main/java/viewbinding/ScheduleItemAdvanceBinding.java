/*
 * Gives typed access to the schedule_item_advance ConstraintLayout and its three children: the
 * timeIntervalEt LocoTextInputEditText and the addMoreTv and removeTv TextViews. The static
 * inflate methods create the tree, and bind resolves each child by ID. It returns an instance only
 * when all three exist.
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
import com.ixlevio.R;
import com.ixlevio.common.widget.LocoTextInputEditText;

public final class ScheduleItemAdvanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoTextInputEditText timeIntervalEt;

  @NonNull
  public final TextView addMoreTv;

  @NonNull
  public final TextView removeTv;

  private ScheduleItemAdvanceBinding(@NonNull ConstraintLayout rootView, @NonNull LocoTextInputEditText timeIntervalEt, @NonNull TextView addMoreTv, @NonNull TextView removeTv) {
    this.rootView = rootView;
    this.timeIntervalEt = timeIntervalEt;
    this.addMoreTv = addMoreTv;
    this.removeTv = removeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleItemAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleItemAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params here. Attaching is a separate step so
    // inflate's return value is the inflated root.
    View root = inflater.inflate(R.layout.schedule_item_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleItemAdvanceBinding bind(@NonNull View rootView) {
    int id;
    // Checks run time_interval_et, add_more_tv, remove_tv. id is updated before each lookup so the
    // exception below names whichever lookup failed first.
    missingId: {
      id = R.id.time_interval_et;
      LocoTextInputEditText timeIntervalEt = ViewBindings.findChildViewById(rootView, id);
      if (timeIntervalEt == null) {
        break missingId;
      }

      id = R.id.add_more_tv;
      TextView addMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (addMoreTv == null) {
        break missingId;
      }

      id = R.id.remove_tv;
      TextView removeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTv == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; binding a view of any other type
      // throws ClassCastException.
      return new ScheduleItemAdvanceBinding((ConstraintLayout) rootView, timeIntervalEt, addMoreTv, removeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
