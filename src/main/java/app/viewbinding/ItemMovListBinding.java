/*
 * Holds typed references to the views of one movement list item: a start row and an end row, each
 * with an icon, location and time, plus distance and duration texts and three fields typed only as
 * View. inflate builds the item from its layout without attaching it, adds it to the parent if
 * asked, and then calls bind. bind looks up fourteen children by id and throws
 * NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoConstraintLayout;

public final class ItemMovListBinding {
  @NonNull
  private final LocoConstraintLayout rootView;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final LinearLayout endInfo;

  @NonNull
  public final TextView endLocationText;

  @NonNull
  public final TextView endTimeText;

  /**
   * Typed only as View, so any view class under lower_bond is accepted; the same holds for
   * separator and upperBond.
   */
  @NonNull
  public final View lowerBond;

  /**
   * The lookup assigns it to a LinearLayout, so the view under relative_layout must be a
   * LinearLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView startIcon;

  /**
   * Filled from the view with id start_ll, not an id named after this field.
   */
  @NonNull
  public final LinearLayout startInfo;

  @NonNull
  public final TextView startLocationText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final View upperBond;

  private ItemMovListBinding(@NonNull LocoConstraintLayout rootView,
      @NonNull TextView distanceText, @NonNull TextView durationText,
      @NonNull ImageView endIcon, @NonNull LinearLayout endInfo,
      @NonNull TextView endLocationText, @NonNull TextView endTimeText, @NonNull View lowerBond,
      @NonNull LinearLayout relativeLayout, @NonNull View separator, @NonNull ImageView startIcon,
      @NonNull LinearLayout startInfo, @NonNull TextView startLocationText,
      @NonNull TextView startTimeText, @NonNull View upperBond) {
    this.rootView = rootView;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.endIcon = endIcon;
    this.endInfo = endInfo;
    this.endLocationText = endLocationText;
    this.endTimeText = endTimeText;
    this.lowerBond = lowerBond;
    this.relativeLayout = relativeLayout;
    this.separator = separator;
    this.startIcon = startIcon;
    this.startInfo = startInfo;
    this.startLocationText = startLocationText;
    this.startTimeText = startTimeText;
    this.upperBond = upperBond;
  }

  @NonNull
  public LocoConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params; with true, LayoutInflater would return
    // the parent rather than the item, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_mov_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path, with id left at the
    // failing id.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.end_info;
      LinearLayout endInfo = ViewBindings.findChildViewById(rootView, id);
      if (endInfo == null) {
        break missingId;
      }

      id = R.id.end_location;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.lower_bond;
      View lowerBond = ViewBindings.findChildViewById(rootView, id);
      if (lowerBond == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // This is the id that fills startInfo; the names differ, so keep the pairing when the layout
      // changes.
      id = R.id.start_ll;
      LinearLayout startLl = ViewBindings.findChildViewById(rootView, id);
      if (startLl == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.upper_bond;
      View upperBond = ViewBindings.findChildViewById(rootView, id);
      if (upperBond == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; for example startLl lands in startInfo and
      // endLocation in endLocationText, and swapping two TextViews would still compile.
      return new ItemMovListBinding((LocoConstraintLayout) rootView, distance, duration, endIcon,
          endInfo, endLocation, endTime, lowerBond, relativeLayout, separator, startIcon, startLl,
          startLocation, startTime, upperBond);
    }
    // For example, if start_time is absent, twelve lookups have succeeded and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
