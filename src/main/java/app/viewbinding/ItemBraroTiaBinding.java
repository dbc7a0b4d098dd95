/*
 * Wraps a ConstraintLayout row of six TextViews: start time and date, end time and date, a
 * duration and an address. inflate builds item_braro_tia and passes the root to bind. bind
 * resolves the six children in that order and returns a binding only when all are found. Callers
 * fill the views through the public final fields and place the row via getRoot.
 */
package app.viewbinding;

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

public final class ItemBraroTiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvAddress;

  private ItemBraroTiaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStartTime, @NonNull TextView tvStartDate, @NonNull TextView tvEndTime, @NonNull TextView tvEndDate, @NonNull TextView tvDuration, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.tvStartTime = tvStartTime;
    this.tvStartDate = tvStartDate;
    this.tvEndTime = tvEndTime;
    this.tvEndDate = tvEndDate;
    this.tvDuration = tvDuration;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraroTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraroTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to produce layout params here; adding the row is done
    // explicitly below, so a true attachToParent relies on parent being non-null.
    View root = inflater.inflate(R.layout.item_braro_tia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraroTiaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id on the first view that is
    // absent. If tv_duration and tv_address were both missing, tv_duration is the one reported.
    missingId: {
      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemBraroTiaBinding((ConstraintLayout) rootView, tvStartTime, tvStartDate, tvEndTime, tvEndDate, tvDuration, tvAddress);
    }
    // The message carries the resource name rather than the raw integer ID, which tells which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
