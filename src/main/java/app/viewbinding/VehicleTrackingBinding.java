/*
 * Binds the vehicle tracking fragment layout, whose root is a SwipeRefreshLayout. inflate builds
 * the layout and passes the root to bind. bind requires one descendant with id swipe_refresh and
 * throws a NullPointerException naming that id when it is absent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class VehicleTrackingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private VehicleTrackingBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vehicle_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleTrackingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipe_refresh;
      // findChildViewById skips the root itself, so swipeRefresh is a nested SwipeRefreshLayout
      // distinct from rootView, even though both have the same type.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type throws ClassCastException.
      return new VehicleTrackingBinding((SwipeRefreshLayout) rootView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
