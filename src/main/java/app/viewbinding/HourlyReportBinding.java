/*
 * Connects fragment_hourly_report, a FrameLayout root around one included section, to
 * PartialHourlyReportBinding, which binds that section's own views. inflate hands the new tree to
 * bind. bind finds the included root by id, passes it to the nested binding, and wraps both
 * together.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class HourlyReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PartialHourlyReportBinding partialHourlyReport;

  private HourlyReportBinding(@NonNull FrameLayout rootView, @NonNull PartialHourlyReportBinding partialHourlyReport) {
    this.rootView = rootView;
    this.partialHourlyReport = partialHourlyReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is detached, and addView runs only on request, which needs a non-null parent.
   */
  @NonNull
  public static HourlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hourly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.partial_hourly_report;
      // The included layout's root carries the partial_hourly_report id, so it is looked up as a
      // plain View and then bound in turn. Only its absence reaches the exception below.
      View partialHourlyReportView = ViewBindings.findChildViewById(rootView, id);
      if (partialHourlyReportView == null) {
        break missingId;
      }
      PartialHourlyReportBinding partialHourlyReport = PartialHourlyReportBinding.bind(partialHourlyReportView);

      return new HourlyReportBinding((FrameLayout) rootView, partialHourlyReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
