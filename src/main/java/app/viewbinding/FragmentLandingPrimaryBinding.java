/*
 * Typed view binding for a layout whose LinearLayout root holds an included header and a
 * FrameLayout container. inflate builds the view tree and hands its root to bind. bind looks up
 * each child by id, wraps the header view in its own binding, and then either builds an immutable
 * holder or throws, naming the first id it could not find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

public final class FragmentLandingPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LandingHeaderBinding header;

  @NonNull
  public final FrameLayout container;

  private FragmentLandingPrimaryBinding(@NonNull LinearLayout rootView, @NonNull LandingHeaderBinding header, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.header = header;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent supplies layout
    // params but the returned view is the layout root, which bind needs; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_landing_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingPrimaryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the missing view, which
    // the code after the block reports.
    missingId: {
      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      LandingHeaderBinding header = LandingHeaderBinding.bind(headerView);

      id = R.id.landing_primary_tabs_fragment_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentLandingPrimaryBinding((LinearLayout) rootView, header, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
