/*
 * Gives typed access to the vehicle list layout, which is rooted at a FrameLayout. inflate creates
 * the layout and passes its root to bind. bind looks up six views in a fixed order and throws,
 * naming the first missing id. Two of them are included layouts that bind wraps in their own
 * binding classes, so actionWidget and disclaimerMessage expose nested bindings rather than views.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoImageView;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class VehicleListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionWidgetBinding actionWidget;

  @NonNull
  public final LinearLayout loaderLayout;

  @NonNull
  public final LocoTextView noDataText;

  @NonNull
  public final LocoImageView placeholderImage;

  @NonNull
  public final DisclaimerMessageBinding disclaimerMessage;

  @NonNull
  public final RecyclerView vehicleRecycler;

  /**
   * Private, so an instance exists only after bind has found all six views.
   */
  private VehicleListBinding(@NonNull FrameLayout rootView,
      @NonNull ActionWidgetBinding actionWidget, @NonNull LinearLayout loaderLayout,
      @NonNull LocoTextView noDataText, @NonNull LocoImageView placeholderImage,
      @NonNull DisclaimerMessageBinding disclaimerMessage, @NonNull RecyclerView vehicleRecycler) {
    this.rootView = rootView;
    this.actionWidget = actionWidget;
    this.loaderLayout = loaderLayout;
    this.noDataText = noDataText;
    this.placeholderImage = placeholderImage;
    this.disclaimerMessage = disclaimerMessage;
    this.vehicleRecycler = vehicleRecycler;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so that inflate returns this layout's FrameLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
    // Requires a non-null parent when true, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still holding that id, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.action_widget;
      // The include is the first lookup. It is wrapped by ActionWidgetBinding.bind right after its
      // null check, before any other id here is checked.
      View actionWidget = ViewBindings.findChildViewById(rootView, id);
      if (actionWidget == null) {
        break missingId;
      }
      ActionWidgetBinding binding_actionWidget = ActionWidgetBinding.bind(actionWidget);

      id = R.id.ll_loader;
      LinearLayout loaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      LocoTextView noDataText = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LocoImageView placeholderImage = (LocoImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_message;
      // Checked only for presence here; the view itself is then wrapped by
      // DisclaimerMessageBinding.bind.
      View disclaimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerMessage == null) {
        break missingId;
      }
      DisclaimerMessageBinding binding_disclaimerMessage = DisclaimerMessageBinding.bind(disclaimerMessage);

      id = R.id.vehicle_recycler;
      RecyclerView vehicleRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleRecycler == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six lookups, so a root of another type
      // throws ClassCastException here.
      return new VehicleListBinding((FrameLayout) rootView, binding_actionWidget, loaderLayout,
          noDataText, placeholderImage, binding_disclaimerMessage, vehicleRecycler);
    }
    // getResourceName gives the readable name of the id that failed and throws NotFoundException
    // if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
