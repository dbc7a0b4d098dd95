/*
 * Binds a RelativeLayout row holding two LocoTextView fields, a LinearLayout and a ComposeView.
 * bind looks up four ids and also stores the root itself as relativeRoot, so that field and
 * getRoot return the same object. inflate ends in bind after optional attachment.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemAssetDataListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LocoTextView avgText;

  /**
   * Same object as rootView; it needs no lookup because it is the root itself.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ComposeView lowerBondComposeView;

  @NonNull
  public final LocoTextView vehicleNumber;

  private ItemAssetDataListBinding(@NonNull RelativeLayout rootView,
      @NonNull LocoTextView avgText, @NonNull RelativeLayout relativeRoot,
      @NonNull LinearLayout head, @NonNull ComposeView lowerBondComposeView,
      @NonNull LocoTextView vehicleNumber) {
    this.rootView = rootView;
    this.avgText = avgText;
    this.relativeRoot = relativeRoot;
    this.head = head;
    this.lowerBondComposeView = lowerBondComposeView;
    this.vehicleNumber = vehicleNumber;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDataListBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      id = R.id.avg_text;
      LocoTextView avgText = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (avgText == null) {
        break missingId;
      }

      // No id is assigned and no break can happen here, so id still holds R.id.avg_text until the
      // head lookup sets it. The cast throws ClassCastException at once if the root is not a
      // RelativeLayout, before head and the later views are checked.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.head;
      LinearLayout head = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.lower_bond_compose_view;
      ComposeView lowerBondComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (lowerBondComposeView == null) {
        break missingId;
      }

      id = R.id.vehicle_number;
      LocoTextView vehicleNumber = (LocoTextView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so relativeRoot and rootView refer to the
      // same view.
      return new ItemAssetDataListBinding((RelativeLayout) rootView, avgText, relativeRoot, head,
          lowerBondComposeView, vehicleNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
