/*
 * Holds typed references to the views of the reset_view_container layout, which are an image view
 * and a status text view under a LinearLayout root. Both inflate methods create the layout and
 * hand it to bind. bind can also wrap a view inflated elsewhere. It looks up both child IDs in
 * order and throws on a missing one, so a returned holder has every field set.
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
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

public final class ResetViewContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocoImageView resetDeviceIv;

  @NonNull
  public final LocoTextView commandStatusTv;

  private ResetViewContainerBinding(@NonNull LinearLayout rootView, @NonNull LocoImageView resetDeviceIv, @NonNull LocoTextView commandStatusTv) {
    this.rootView = rootView;
    this.resetDeviceIv = resetDeviceIv;
    this.commandStatusTv = commandStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so parent only supplies layout
    // parameters. Attaching is done by the addView call next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetViewContainerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block leaves it naming the first view
    // that was not found. For example, with the image present but the status text absent, the
    // message carries the resource name of command_status_tv.
    missingId: {
      id = R.id.reset_device_iv;
      LocoImageView resetDeviceIv = ViewBindings.findChildViewById(rootView, id);
      if (resetDeviceIv == null) {
        break missingId;
      }

      id = R.id.command_status_tv;
      LocoTextView commandStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (commandStatusTv == null) {
        break missingId;
      }

      return new ResetViewContainerBinding((LinearLayout) rootView, resetDeviceIv, commandStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
