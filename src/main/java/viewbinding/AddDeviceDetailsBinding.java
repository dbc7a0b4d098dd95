package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class AddDeviceDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final ImageView deviceCategoryIv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView serialNumberTv;

  @NonNull
  public final TextView editDetailsBtn;

  private AddDeviceDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView backgroundIv, @NonNull ImageView deviceCategoryIv, @NonNull TextView typeTv, @NonNull TextView serialNumberTv, @NonNull TextView editDetailsBtn) {
    this.rootView = rootView;
    this.container = container;
    this.backgroundIv = backgroundIv;
    this.deviceCategoryIv = deviceCategoryIv;
    this.typeTv = typeTv;
    this.serialNumberTv = serialNumberTv;
    this.editDetailsBtn = editDetailsBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_device_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDeviceDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.background_iv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.device_category_iv;
      ImageView deviceCategoryIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCategoryIv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.serial_number_tv;
      TextView serialNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberTv == null) {
        break missingId;
      }

      id = R.id.edit_details_btn;
      TextView editDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsBtn == null) {
        break missingId;
      }

      return new AddDeviceDetailsBinding((FrameLayout) rootView, container, backgroundIv, deviceCategoryIv, typeTv, serialNumberTv, editDetailsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
