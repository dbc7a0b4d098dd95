/*
 * Wraps the dtc_fault_layout layout, a LinearLayout root holding one TextView, so callers reach
 * that view through a typed field instead of repeated lookups. Both inflate overloads end in bind,
 * which finds the child by id, casts the root and throws an exception naming the id when the child
 * is absent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class DtcFaultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView faultCountText;

  private DtcFaultLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView faultCountText) {
    this.rootView = rootView;
    this.faultCountText = faultCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtcFaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtcFaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params for
    // the root from it. Attaching is done by addView below, and attachToParent true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.dtc_fault_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtcFaultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup jump past the return to the error path, with id still holding
    // the resource id that was not found.
    missingId: {
      id = R.id.fault_count_tv;
      TextView faultCountText = ViewBindings.findChildViewById(rootView, id);
      if (faultCountText == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; calling bind on a view of another
      // type throws ClassCastException.
      return new DtcFaultLayoutBinding((LinearLayout) rootView, faultCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
