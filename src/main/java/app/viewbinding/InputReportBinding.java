/*
 * Resolves fragment_input_report, a FrameLayout root containing one included section whose views
 * are bound by InputReportBinding2. inflate hands the new tree to bind. bind finds the included
 * root by id, binds it through InputReportBinding2, and wraps the result together with the root.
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

public final class InputReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InputReportBinding2 partialInputReport;

  private InputReportBinding(@NonNull FrameLayout rootView, @NonNull InputReportBinding2 partialInputReport) {
    this.rootView = rootView;
    this.partialInputReport = partialInputReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is detached, and addView then runs only on request. This needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static InputReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_input_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.partial_input_report;
      // The included section's root carries the partial_input_report id, so it is found as a plain
      // View. The exception below is reached only when that view is absent.
      View partialInputReportView = ViewBindings.findChildViewById(rootView, id);
      if (partialInputReportView == null) {
        break missingId;
      }
      InputReportBinding2 partialInputReport = InputReportBinding2.bind(partialInputReportView);

      return new InputReportBinding((FrameLayout) rootView, partialInputReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
