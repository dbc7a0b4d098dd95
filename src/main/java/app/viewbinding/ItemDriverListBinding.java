/*
 * Binds a LinearLayout list row: name, number and status TextViews plus a separator View. bind
 * stores the root as rootLayout without a lookup, then finds four ids in order and throws naming
 * the first one absent. The inflate overloads create the tree, optionally attach it, and delegate
 * to bind.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevio.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDriverListBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, taken straight from the root passed to
   * bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverNumber;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView status;

  private ItemDriverListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView driverName, @NonNull TextView driverNumber, @NonNull View separator,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.driverName = driverName;
    this.driverNumber = driverNumber;
    this.separator = separator;
    this.status = status;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverListBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with that view's id in "id".
    int id;
    missingId: {
      // This line runs before any id is set and cannot break, so id is still definitely assigned
      // at every break as Java requires. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.driver_name;
      // No cast is written: findChildViewById's return type is inferred from the TextView
      // variable. A view of another class therefore fails with ClassCastException at this
      // assignment.
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_number;
      TextView driverNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverNumber == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View, so any view class under R.id.separator is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemDriverListBinding((LinearLayout) rootView, rootLayout, driverName,
          driverNumber, separator, status);
    }
    // For example, a row missing only its status view reaches here with id set to R.id.status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
