/*
 * Binds the bottom_sheet layout: a frame root with a drag handle, an included header card and a
 * linear container. bind resolves them in that order and hands the included card to
 * BottomSheetHeaderBinding.bind, which in turn binds three value rows. A missing id at either
 * level throws a NullPointerException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final BottomSheetHeaderBinding speedDistanceCard;

  @NonNull
  public final LinearLayout vehiclePassbookLl;

  private BottomSheetBinding(@NonNull FrameLayout rootView, @NonNull View dragHandle, @NonNull BottomSheetHeaderBinding speedDistanceCard, @NonNull LinearLayout vehiclePassbookLl) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.speedDistanceCard = speedDistanceCard;
    this.vehiclePassbookLl = vehiclePassbookLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to the parent only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drag_handle;
      // The drag handle is a plain View, so any view type with this id satisfies the lookup.
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.speed_distance_card;
      // The header include is found by its own id as a plain View before it is bound.
      View speedDistanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (speedDistanceCardView == null) {
        break missingId;
      }
      // This nested bind can itself throw for views missing inside the header or inside its value
      // rows.
      BottomSheetHeaderBinding speedDistanceCard = BottomSheetHeaderBinding.bind(speedDistanceCardView);

      id = R.id.vehicle_passbook_ll;
      LinearLayout vehiclePassbookLl = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePassbookLl == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new BottomSheetBinding((FrameLayout) rootView, dragHandle, speedDistanceCard, vehiclePassbookLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
