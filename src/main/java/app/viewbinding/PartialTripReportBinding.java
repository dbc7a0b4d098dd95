/*
 * Binds the partial_trip_report layout, a LinearLayout root, to six required views: three
 * TextViews, an ImageView, a FloatingActionButton and a RecyclerView. Both inflate overloads
 * funnel into bind, which looks each one up by id in field order. It constructs the instance only
 * when every lookup succeeds; otherwise it throws NullPointerException naming the first missing
 * id. The fields are final and public, so callers read them directly and never reassign them.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevio.R;

public final class PartialTripReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView movementListHeader;

  @NonNull
  public final TextView movementCountTv;

  @NonNull
  public final TextView totalMovementDistance;

  @NonNull
  public final ImageView buttonToggle;

  /**
   * Bound to the view with id scroll_top, so this field name does not follow its id.
   */
  @NonNull
  public final FloatingActionButton scroll;

  @NonNull
  public final RecyclerView movementList;

  private PartialTripReportBinding(@NonNull LinearLayout rootView, @NonNull TextView movementListHeader, @NonNull TextView movementCountTv, @NonNull TextView totalMovementDistance, @NonNull ImageView buttonToggle, @NonNull FloatingActionButton scroll, @NonNull RecyclerView movementList) {
    this.rootView = rootView;
    this.movementListHeader = movementListHeader;
    this.movementCountTv = movementCountTv;
    this.totalMovementDistance = totalMovementDistance;
    this.buttonToggle = buttonToggle;
    this.scroll = scroll;
    this.movementList = movementList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTripReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTripReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_trip_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTripReportBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies the view that was
    // missing.
    missingId: {
      id = R.id.movement_list_header;
      TextView movementListHeader = ViewBindings.findChildViewById(rootView, id);
      if (movementListHeader == null) {
        break missingId;
      }

      id = R.id.movement_count_tv;
      TextView movementCountTv = ViewBindings.findChildViewById(rootView, id);
      if (movementCountTv == null) {
        break missingId;
      }

      id = R.id.total_movement_distance;
      TextView totalMovementDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalMovementDistance == null) {
        break missingId;
      }

      id = R.id.button_toggle;
      ImageView buttonToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggle == null) {
        break missingId;
      }

      // The result is assigned to a FloatingActionButton variable, so if the view with this id is
      // of another class, this assignment throws ClassCastException.
      id = R.id.scroll_top;
      FloatingActionButton scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.movement_list;
      RecyclerView movementList = ViewBindings.findChildViewById(rootView, id);
      if (movementList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PartialTripReportBinding((LinearLayout) rootView, movementListHeader, movementCountTv, totalMovementDistance, buttonToggle, scroll, movementList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
