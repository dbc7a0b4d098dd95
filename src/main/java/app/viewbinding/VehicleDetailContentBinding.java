/*
 * Gives a screen typed, non-null references to the views of the vehicle detail content layout.
 * Either inflate overload creates the layout and passes its root to bind. bind finds each required
 * descendant by id in a fixed order and builds the binding only if all five are present. The
 * empty_state child is wrapped in its own EmptyStateBinding, so its views are reached through that
 * nested binding. The first absent id stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoConstraintLayoutCard;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class VehicleDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocoImageView sourceMarkerView;

  @NonNull
  public final LocoConstraintLayoutCard radiusCard;

  @NonNull
  public final LocoTextView radiusText;

  @NonNull
  public final RecyclerView vehicleList;

  @NonNull
  public final EmptyStateBinding emptyState;

  private VehicleDetailContentBinding(@NonNull ConstraintLayout rootView, @NonNull LocoImageView sourceMarkerView, @NonNull LocoConstraintLayoutCard radiusCard, @NonNull LocoTextView radiusText, @NonNull RecyclerView vehicleList, @NonNull EmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.sourceMarkerView = sourceMarkerView;
    this.radiusCard = radiusCard;
    this.radiusText = radiusText;
    this.vehicleList = vehicleList;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vehicle_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed,
    // so the code after it can name the missing view.
    missingId: {
      id = R.id.source_marker_view;
      LocoImageView sourceMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (sourceMarkerView == null) {
        break missingId;
      }

      id = R.id.radius_card;
      LocoConstraintLayoutCard radiusCard = ViewBindings.findChildViewById(rootView, id);
      if (radiusCard == null) {
        break missingId;
      }

      id = R.id.radius_text;
      LocoTextView radiusText = ViewBindings.findChildViewById(rootView, id);
      if (radiusText == null) {
        break missingId;
      }

      id = R.id.vehicle_list;
      RecyclerView vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // Fetched as a plain View and handed to EmptyStateBinding.bind, which resolves the views
      // inside it.
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);

      return new VehicleDetailContentBinding((ConstraintLayout) rootView, sourceMarkerView, radiusCard, radiusText, vehicleList, emptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
