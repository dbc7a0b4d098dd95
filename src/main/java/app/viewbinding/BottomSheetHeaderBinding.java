/*
 * Binds bottom_sheet_header: a linear root holding a stats container, three included value rows
 * for stoppage time, running time and distance, and a separator. Each row include is found as a
 * plain View and bound through ValueRowBinding.bind, so the three rows share one binding type but
 * are separate objects. A missing id, either here or inside a row, aborts with a
 * NullPointerException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class BottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ValueRowBinding stoppageTimeItem;

  @NonNull
  public final ValueRowBinding runningTimeItem;

  @NonNull
  public final ValueRowBinding distanceItem;

  @NonNull
  public final View separator;

  private BottomSheetHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout, @NonNull ValueRowBinding stoppageTimeItem, @NonNull ValueRowBinding runningTimeItem, @NonNull ValueRowBinding distanceItem, @NonNull View separator) {
    this.rootView = rootView;
    this.layout = layout;
    this.stoppageTimeItem = stoppageTimeItem;
    this.runningTimeItem = runningTimeItem;
    this.distanceItem = distanceItem;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding to it happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field named layout is filled from header_stats_layout; the field name and the id
      // differ.
      id = R.id.header_stats_layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.stoppage_time_item;
      View stoppageTimeItemView = ViewBindings.findChildViewById(rootView, id);
      if (stoppageTimeItemView == null) {
        break missingId;
      }
      // Each row gets its own ValueRowBinding, which can throw if that row lacks one of its own
      // children.
      ValueRowBinding stoppageTimeItem = ValueRowBinding.bind(stoppageTimeItemView);

      id = R.id.running_time_item;
      View runningTimeItemView = ViewBindings.findChildViewById(rootView, id);
      if (runningTimeItemView == null) {
        break missingId;
      }
      ValueRowBinding runningTimeItem = ValueRowBinding.bind(runningTimeItemView);

      id = R.id.distance_item;
      View distanceItemView = ViewBindings.findChildViewById(rootView, id);
      if (distanceItemView == null) {
        break missingId;
      }
      ValueRowBinding distanceItem = ValueRowBinding.bind(distanceItemView);

      // The separator is checked last, so it is reported only when all the rows were found.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new BottomSheetHeaderBinding((LinearLayout) rootView, layout, stoppageTimeItem, runningTimeItem, distanceItem, separator);
    }
    // id still holds the lookup that failed, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
