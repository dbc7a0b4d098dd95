/*
 * Wraps the bottom_sheet_fuel_sensor_offline layout, giving typed access to its banner and list
 * views beneath a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up
 * the banner first, then the RecyclerView, and throws naming whichever one is absent first.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoBanner;

public final class FuelSensorOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoBanner banner;

  @NonNull
  public final RecyclerView recyclerView;

  private FuelSensorOfflineBinding(@NonNull LinearLayout rootView, @NonNull LocoBanner banner, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelSensorOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. When attachToParent is true,
   * parent must be non-null, because the view is then added to it explicitly.
   */
  @NonNull
  public static FuelSensorOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_fuel_sensor_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelSensorOfflineBinding bind(@NonNull View rootView) {
    // Both lookups search below rootView. If the banner is missing, recycler_view is never checked
    // and the error names banner.
    int id;
    missingId: {
      id = R.id.banner;
      LocoBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FuelSensorOfflineBinding((LinearLayout) rootView, banner, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
