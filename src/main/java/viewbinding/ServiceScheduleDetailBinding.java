/*
 * Binds the fragment_service_schedule_detail layout, a FrameLayout root with a RecyclerView and a
 * loader view. Callers get the list as a field and the loader wrapped as its own LoaderBinding.
 * inflate creates the tree, and bind resolves service_schedule_rv then schedule_loader, throwing
 * if either is absent.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.LoaderBinding;
import com.ixlevio.R;

public final class ServiceScheduleDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView serviceScheduleRv;

  @NonNull
  public final LoaderBinding scheduleLoader;

  private ServiceScheduleDetailBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView serviceScheduleRv, @NonNull LoaderBinding scheduleLoader) {
    this.rootView = rootView;
    this.serviceScheduleRv = serviceScheduleRv;
    this.scheduleLoader = scheduleLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, since attachToRoot is false. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceScheduleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.service_schedule_rv;
      RecyclerView serviceScheduleRv = ViewBindings.findChildViewById(rootView, id);
      if (serviceScheduleRv == null) {
        break missingId;
      }

      id = R.id.schedule_loader;
      // Fetched as a plain View and null-checked here, so a missing schedule_loader is reported by
      // this class before LoaderBinding.bind sees it.
      View scheduleLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLoaderView == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception from LoaderBinding.bind leaves this
      // method and no binding is returned.
      LoaderBinding scheduleLoader = LoaderBinding.bind(scheduleLoaderView);

      return new ServiceScheduleDetailBinding((FrameLayout) rootView, serviceScheduleRv, scheduleLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
