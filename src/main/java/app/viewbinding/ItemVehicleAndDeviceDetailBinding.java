/*
 * Binds one item_vehicle_and_device_detail row: a section name text, a RecyclerView for its fields
 * and a ComposeView. bind resolves the three in that order and returns a holder only when all
 * exist. The holder sets no adapter and no composable content, so callers must configure fieldsRv
 * and deviceDetailComposeView after binding. Each instance keeps references into one inflated
 * LinearLayout.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemVehicleAndDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionNameTv;

  @NonNull
  public final RecyclerView fieldsRv;

  @NonNull
  public final ComposeView deviceDetailComposeView;

  private ItemVehicleAndDeviceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView sectionNameTv, @NonNull RecyclerView fieldsRv, @NonNull ComposeView deviceDetailComposeView) {
    this.rootView = rootView;
    this.sectionNameTv = sectionNameTv;
    this.fieldsRv = fieldsRv;
    this.deviceDetailComposeView = deviceDetailComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleAndDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleAndDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. When attachToParent is true the root is added below,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.item_vehicle_and_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleAndDeviceDetailBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to it. For example, a layout lacking
    // fields_rv reports that id even if the compose view is also missing.
    missingId: {
      id = R.id.section_name_tv;
      TextView sectionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameTv == null) {
        break missingId;
      }

      id = R.id.fields_rv;
      RecyclerView fieldsRv = ViewBindings.findChildViewById(rootView, id);
      if (fieldsRv == null) {
        break missingId;
      }

      id = R.id.device_detail_compose_view;
      ComposeView deviceDetailComposeView = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailComposeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemVehicleAndDeviceDetailBinding((LinearLayout) rootView, sectionNameTv, fieldsRv, deviceDetailComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
