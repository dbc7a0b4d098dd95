/*
 * Gives typed access to the views of the coordinate info dialog layout, which is rooted at a
 * ConstraintLayout. inflate inflates the layout and forwards its root to bind. bind finds thirteen
 * child views by id in a fixed order and builds the instance only when all of them are present;
 * otherwise it throws, naming the first missing id. Two of the fields are ConstraintLayout Barrier
 * helpers, and they are bound and checked exactly like the visible views.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.widget.LocoProgressBar;

import androidx.viewbinding.ViewBindings;

public final class CoordinateInfoDialogBinding {
  /**
   * Returned by getRoot. bind assigns it by casting the root it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier positions itself against the edge of the views it references and draws nothing. It
   * still has to exist under its id, or bind throws.
   */
  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final Barrier barrier8;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LocoProgressBar progressBar;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locationAddText;

  @NonNull
  public final TextView speedLabel;

  @NonNull
  public final TextView speedValueText;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeValueText;

  @NonNull
  public final TextView travelTimeLabel;

  @NonNull
  public final TextView travelTimeValueText;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private CoordinateInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier7, @NonNull Barrier barrier8, @NonNull ImageView closeIcon,
      @NonNull LocoProgressBar progressBar, @NonNull TextView headingText,
      @NonNull TextView locationText, @NonNull TextView locationAddText,
      @NonNull TextView speedLabel, @NonNull TextView speedValueText, @NonNull TextView timeLabel,
      @NonNull TextView timeValueText, @NonNull TextView travelTimeLabel,
      @NonNull TextView travelTimeValueText) {
    this.rootView = rootView;
    this.barrier7 = barrier7;
    this.barrier8 = barrier8;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.headingText = headingText;
    this.locationText = locationText;
    this.locationAddText = locationAddText;
    this.speedLabel = speedLabel;
    this.speedValueText = speedValueText;
    this.timeLabel = timeLabel;
    this.timeValueText = timeValueText;
    this.travelTimeLabel = travelTimeLabel;
    this.travelTimeValueText = travelTimeValueText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinateInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not turned into LayoutParams
    // at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinateInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog's own root, which bind casts. When parent
    // is given, it still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_coordinate_info, parent, false);
    // Passing true with a null parent calls addView on null, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinateInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the lookup that failed. If
    // close_cordinate_dialog and coordinate_progressbar were both missing, the message would name
    // close_cordinate_dialog, since the block exits there.
    missingId: {
      id = R.id.barrier7;
      // findChildViewById returns null for a missing view; a view of the wrong type fails on
      // the cast with a ClassCastException, not with the message below.
      Barrier barrier7 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier7 == null) {
        break missingId;
      }

      id = R.id.barrier8;
      Barrier barrier8 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier8 == null) {
        break missingId;
      }

      id = R.id.close_cordinate_dialog;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.coordinate_progressbar;
      LocoProgressBar progressBar = (LocoProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_coordinate_dailog_heading;
      TextView headingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.tv_cordinate_dailog_location;
      TextView locationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_cordinate_dailog_location_add;
      TextView locationAddText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationAddText == null) {
        break missingId;
      }

      id = R.id.tv_cordinate_dailog_location_speed;
      TextView speedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedLabel == null) {
        break missingId;
      }

      id = R.id.tv_cordinate_dailog_location_speed_value;
      TextView speedValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedValueText == null) {
        break missingId;
      }

      id = R.id.tv_cordinate_dailog_location_time;
      TextView timeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.tv_cordinate_dailog_location_time_value;
      TextView timeValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeValueText == null) {
        break missingId;
      }

      id = R.id.tv_cordinate_dailog_location_trv_time;
      TextView travelTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_cordinate_dailog_location_trv_time_value;
      TextView travelTimeValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelTimeValueText == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups, so a root of another type throws
      // ClassCastException even when every child was found.
      return new CoordinateInfoDialogBinding((ConstraintLayout) rootView, barrier7, barrier8,
          closeIcon, progressBar, headingText, locationText, locationAddText, speedLabel,
          speedValueText, timeLabel, timeValueText, travelTimeLabel, travelTimeValueText);
    }
    // Converts the failed id to its resource name for the message. getResourceName itself throws
    // NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
