/*
 * Binds one time range row: start and end LocoDropDown views and two image views at add_row_iv and
 * remove_row_iv. bind resolves the four by id in that order and stops with a NullPointerException
 * naming the first missing one. getRoot gives the row's LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoDropDown;

public final class ItemTimeRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoDropDown timeRangeStartDd;

  @NonNull
  public final LocoDropDown timeRangeEndDd;

  @NonNull
  public final ImageView addRowIv;

  @NonNull
  public final ImageView removeRowIv;

  private ItemTimeRangeBinding(@NonNull LinearLayout rootView, @NonNull LocoDropDown timeRangeStartDd, @NonNull LocoDropDown timeRangeEndDd, @NonNull ImageView addRowIv, @NonNull ImageView removeRowIv) {
    this.rootView = rootView;
    this.timeRangeStartDd = timeRangeStartDd;
    this.timeRangeEndDd = timeRangeEndDd;
    this.addRowIv = addRowIv;
    this.removeRowIv = removeRowIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_time_range unattached so bind gets the row root. When attachToParent is true
    // the row is added with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_time_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeRangeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set, so the error names
    // that view. The String declared after the block shares the label's name, but labels and
    // variables live in separate namespaces.
    missingId: {
      id = R.id.time_range_start_dd;
      // findChildViewById casts to the declared type without checking, so a view of another class
      // at this id throws ClassCastException on assignment.
      LocoDropDown timeRangeStartDd = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeStartDd == null) {
        break missingId;
      }

      id = R.id.time_range_end_dd;
      LocoDropDown timeRangeEndDd = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeEndDd == null) {
        break missingId;
      }

      id = R.id.add_row_iv;
      ImageView addRowIv = ViewBindings.findChildViewById(rootView, id);
      if (addRowIv == null) {
        break missingId;
      }

      id = R.id.remove_row_iv;
      ImageView removeRowIv = ViewBindings.findChildViewById(rootView, id);
      if (removeRowIv == null) {
        break missingId;
      }

      return new ItemTimeRangeBinding((LinearLayout) rootView, timeRangeStartDd, timeRangeEndDd, addRowIv, removeRowIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
