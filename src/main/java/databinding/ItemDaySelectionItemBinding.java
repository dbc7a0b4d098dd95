/*
 * Binds one day row: the day name text, the LinearLayoutCompat at time_range_ll and an error text.
 * bind looks up the three children by id in that order and throws a NullPointerException naming
 * the first missing one. inflate returns the result of bind on the freshly inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class ItemDaySelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoTextView dayNameTv;

  /**
   * Typed LinearLayoutCompat, unlike the LinearLayout root. findChildViewById casts without
   * checking, so a different class at time_range_ll fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayoutCompat timeRangeLl;

  @NonNull
  public final LocoTextView timeRangeInvalidError;

  private ItemDaySelectionItemBinding(@NonNull LinearLayout rootView, @NonNull LocoTextView dayNameTv, @NonNull LinearLayoutCompat timeRangeLl, @NonNull LocoTextView timeRangeInvalidError) {
    this.rootView = rootView;
    this.dayNameTv = dayNameTv;
    this.timeRangeLl = timeRangeLl;
    this.timeRangeInvalidError = timeRangeInvalidError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaySelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the row's own root. Attaching is an explicit addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_day_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaySelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it still holds the id that was not found.
    // For example, it holds time_range_ll when day_name_tv exists but that container does not.
    missingId: {
      id = R.id.day_name_tv;
      LocoTextView dayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dayNameTv == null) {
        break missingId;
      }

      id = R.id.time_range_ll;
      LinearLayoutCompat timeRangeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeLl == null) {
        break missingId;
      }

      id = R.id.time_range_invalid_error;
      LocoTextView timeRangeInvalidError = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeInvalidError == null) {
        break missingId;
      }

      return new ItemDaySelectionItemBinding((LinearLayout) rootView, dayNameTv, timeRangeLl, timeRangeInvalidError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
