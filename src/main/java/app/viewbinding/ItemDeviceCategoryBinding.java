/*
 * Wraps a LinearLayout device category tile with an ImageView icon and a TextView name. Both
 * inflate overloads build item_device_category and pass the root to bind. bind finds the icon and
 * then the name, and throws with the missing ID's resource name if either is absent. A binding
 * therefore exists only when both views are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class ItemDeviceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final TextView categoryNameTv;

  private ItemDeviceCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryIv, @NonNull TextView categoryNameTv) {
    this.rootView = rootView;
    this.categoryIv = categoryIv;
    this.categoryNameTv = categoryNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater needs parent here to create fitting layout params, but attaching is left to the
    // addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a missing category_iv is reported before the name
    // is ever searched for.
    missingId: {
      id = R.id.category_iv;
      ImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      id = R.id.category_name_tv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ItemDeviceCategoryBinding((LinearLayout) rootView, categoryIv, categoryNameTv);
    }
    // The integer ID becomes a "package:id/name" string, so the exception tells which view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
