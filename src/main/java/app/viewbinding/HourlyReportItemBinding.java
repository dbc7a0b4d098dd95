/*
 * Holds typed references to the seven required text views of hourly_report_item, which sit under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks the views up in a fixed
 * order and either builds the holder or throws, naming the first view it could not find.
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

public final class HourlyReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView avgSpeed;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView location;

  private HourlyReportItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView distance, @NonNull TextView avgSpeed, @NonNull TextView startTime, @NonNull TextView startDate, @NonNull TextView endTime, @NonNull TextView endDate, @NonNull TextView location) {
    this.rootView = rootView;
    this.distance = distance;
    this.avgSpeed = avgSpeed;
    this.startTime = startTime;
    this.startDate = startDate;
    this.endTime = endTime;
    this.endDate = endDate;
    this.location = location;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. Attaching is a separate
   * addView call, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static HourlyReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hourly_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyReportItemBinding bind(@NonNull View rootView) {
    // The lookup order is distance, avg_speed, start_time, start_date, end_time, end_date,
    // location, and id is reassigned before each search. For example, if the first four resolve
    // but end_time does not, the break leaves id at R.id.end_time, end_date and location are never
    // searched, and the message names end_time.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.avg_speed;
      TextView avgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeed == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException instead
      // of the missing-view exception.
      return new HourlyReportItemBinding((ConstraintLayout) rootView, distance, avgSpeed, startTime, startDate, endTime, endDate, location);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
