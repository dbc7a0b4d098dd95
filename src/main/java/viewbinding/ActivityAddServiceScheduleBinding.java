/*
 * Wraps the inflated activity_add_service_schedule layout: a LinearLayout root with a
 * LocoStepperView and a nested loader binding. Callers either use inflate, which inflates the
 * layout and hands its root to bind, or call bind directly on a root they already have. bind looks
 * up each required child by id and wraps the loader's view in a LoaderBinding. If any child is
 * absent, it throws a NullPointerException naming the first missing id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.LoaderBinding;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.locoStepper.LocoStepperView;

public final class ActivityAddServiceScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoStepperView progressStepper;

  @NonNull
  public final LoaderBinding progressView;

  private ActivityAddServiceScheduleBinding(@NonNull LinearLayout rootView, @NonNull LocoStepperView progressStepper, @NonNull LoaderBinding progressView) {
    this.rootView = rootView;
    this.progressStepper = progressStepper;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddServiceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddServiceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it. Attaching is done by hand just below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_service_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddServiceScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so breaking out of this block leaves the
    // missing view's id in it for the error message. Lookups run in field order and stop at the
    // first miss.
    missingId: {
      id = R.id.progress_stepper;
      LocoStepperView progressStepper = ViewBindings.findChildViewById(rootView, id);
      if (progressStepper == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressViewView = ViewBindings.findChildViewById(rootView, id);
      if (progressViewView == null) {
        break missingId;
      }
      // The view found under progress_view is passed to LoaderBinding.bind, which builds the
      // nested binding kept in progressView.
      LoaderBinding progressView = LoaderBinding.bind(progressViewView);

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAddServiceScheduleBinding((LinearLayout) rootView, progressStepper, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
