/*
 * Binds a layout whose LinearLayout root holds a single Material ChipGroup. inflate loads
 * R.layout.layout_chip_group and passes the root to bind, which finds chip_group and builds the
 * holder. If that child cannot be found, bind throws a NullPointerException naming the id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.ixlevio.R;

public final class LayoutChipGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private LayoutChipGroupBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.layout_chip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip_group;
      // The search covers views beneath rootView, and a ChipGroup of another class under this id
      // fails the implicit cast.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with a different root class throws
      // ClassCastException.
      return new LayoutChipGroupBinding((LinearLayout) rootView, chipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
