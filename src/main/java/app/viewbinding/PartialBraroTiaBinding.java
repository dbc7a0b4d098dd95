/*
 * Binds the partial_braro_tia layout, a LinearLayout root holding one required RecyclerView.
 * inflate delegates to bind, which returns an instance only when that RecyclerView is found and
 * otherwise throws NullPointerException with its resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class PartialBraroTiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView braroTiaRecycler;

  private PartialBraroTiaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView braroTiaRecycler) {
    this.rootView = rootView;
    this.braroTiaRecycler = braroTiaRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBraroTiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBraroTiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params, and the root is added to it afterwards
    // when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.partial_braro_tia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBraroTiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here is the only way to reach the exception after the
      // block.
      id = R.id.braro_tia_recycler;
      RecyclerView braroTiaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (braroTiaRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PartialBraroTiaBinding((LinearLayout) rootView, braroTiaRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
