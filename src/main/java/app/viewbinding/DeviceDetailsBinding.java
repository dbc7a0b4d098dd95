/*
 * Holds typed references to the views of the fragment_device_details layout. inflate builds that
 * layout with no parent and passes it to bind. bind looks up each child by id in order, stops at
 * the first one missing and throws a NullPointerException naming it. Otherwise it casts the root
 * to ConstraintLayout and builds the binding, whose root getRoot returns.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTertiaryButton;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class DeviceDetailsBinding {
  private final ConstraintLayout root;

  public final LocoImageView backgroundIv;

  public final LocoImageView deviceCategoryIv;

  public final ConstraintLayout deviceDetailsLayout;

  /**
   * The field names drop the device prefix of their ids; for example, serialNumberTv comes from
   * device_serial_number_tv.
   */
  public final LocoTextView serialNumberHeadingTv;

  public final LocoTextView serialNumberTv;

  public final LocoTextView typeHeadingTv;

  public final LocoTextView typeTv;

  public final LocoTertiaryButton editDetailsBtn;

  /**
   * Holds the same object as root, because bind uses rootView for both.
   */
  public final ConstraintLayout container;

  private DeviceDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull LocoImageView backgroundIv, @NonNull LocoImageView deviceCategoryIv,
      @NonNull ConstraintLayout deviceDetailsLayout,
      @NonNull LocoTextView serialNumberHeadingTv,
      @NonNull LocoTextView serialNumberTv, @NonNull LocoTextView typeHeadingTv,
      @NonNull LocoTextView typeTv, @NonNull LocoTertiaryButton editDetailsBtn,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.backgroundIv = backgroundIv;
    this.deviceCategoryIv = deviceCategoryIv;
    this.deviceDetailsLayout = deviceDetailsLayout;
    this.serialNumberHeadingTv = serialNumberHeadingTv;
    this.serialNumberTv = serialNumberTv;
    this.typeHeadingTv = typeHeadingTv;
    this.typeTv = typeTv;
    this.editDetailsBtn = editDetailsBtn;
    this.container = container;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a parent,
    // and the caller must add it to a view tree itself.
    return bind(inflater.inflate(R.layout.fragment_device_details, null, false));
  }

  @NonNull
  public static DeviceDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // A missing child view breaks out with its id to the error below.
    missingId: {
      id = R.id.background_iv;
      LocoImageView backgroundIv = (LocoImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.device_category_iv;
      LocoImageView deviceCategoryIv = (LocoImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceCategoryIv == null) {
        break missingId;
      }

      id = R.id.device_details_layout;
      ConstraintLayout deviceDetailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailsLayout == null) {
        break missingId;
      }

      id = R.id.device_serial_number_heading_tv;
      LocoTextView deviceSerialNumberHeadingTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialNumberHeadingTv == null) {
        break missingId;
      }

      id = R.id.device_serial_number_tv;
      LocoTextView deviceSerialNumberTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialNumberTv == null) {
        break missingId;
      }

      id = R.id.device_type_heading_tv;
      LocoTextView deviceTypeHeadingTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeHeadingTv == null) {
        break missingId;
      }

      id = R.id.device_type_tv;
      LocoTextView deviceTypeTv = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTv == null) {
        break missingId;
      }

      id = R.id.edit_details_btn;
      LocoTertiaryButton editDetailsBtn = (LocoTertiaryButton) ViewBindings.findChildViewById(rootView, id);
      if (editDetailsBtn == null) {
        break missingId;
      }

      // The root stands in for container, so it needs no lookup or null check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all the lookups have passed.
      return new DeviceDetailsBinding((ConstraintLayout) rootView, backgroundIv, deviceCategoryIv,
          deviceDetailsLayout, deviceSerialNumberHeadingTv, deviceSerialNumberTv,
          deviceTypeHeadingTv, deviceTypeTv, editDetailsBtn, container);
    }
    // Reached only through a break. For example, a missing edit_details_btn puts its resource name
    // into the message, after all seven earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
