/*
 * Binds the dialog_support_faq_bottom_sheet layout, whose root is a LinearLayoutCompat, and
 * exposes a dual-button row, a loader container and a list. inflate inflates detached, optionally
 * attaches to parent, and calls bind. bind resolves three ids in order and throws, naming the
 * first one absent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixlevio.R;
import com.ixlevio.common.newWidgets.LocoDualHorizontalButtons;

public final class SupportFaqBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LocoDualHorizontalButtons dualHorizontalBtn;

  @NonNull
  public final LinearLayoutCompat loaderLl;

  @NonNull
  public final RecyclerView recyclerView;

  private SupportFaqBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LocoDualHorizontalButtons dualHorizontalBtn, @NonNull LinearLayoutCompat loaderLl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dualHorizontalBtn = dualHorizontalBtn;
    this.loaderLl = loaderLl;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_support_faq_bottom_sheet, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With loader_ll and recycler_view both missing, the break happens at loader_ll, and that is
    // the id reported.
    missingId: {
      id = R.id.dual_horizontal_btn;
      LocoDualHorizontalButtons dualHorizontalBtn = ViewBindings.findChildViewById(rootView, id);
      if (dualHorizontalBtn == null) {
        break missingId;
      }

      id = R.id.loader_ll;
      LinearLayoutCompat loaderLl = ViewBindings.findChildViewById(rootView, id);
      if (loaderLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast follows the lookups; a different root type fails here.
      return new SupportFaqBinding((LinearLayoutCompat) rootView, dualHorizontalBtn, loaderLl,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
