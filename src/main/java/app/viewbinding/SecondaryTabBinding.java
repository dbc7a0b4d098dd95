/*
 * Binds fragment_secondary_tab, a LinearLayout root with an included header and a FrameLayout
 * container. bind first finds the toolbar view and wraps it with LandingHeaderBinding.bind, then
 * finds the container. The header is wrapped before the container is checked, so that wrapping
 * runs even when the container turns out to be absent.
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

public final class SecondaryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included header, not a View; use toolbar.getRoot() from the
   * ViewBinding interface to reach a view.
   */
  @NonNull
  public final LandingHeaderBinding toolbar;

  @NonNull
  public final FrameLayout container;

  private SecondaryTabBinding(@NonNull LinearLayout rootView, @NonNull LandingHeaderBinding toolbar, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_secondary_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Looked up as a plain View because the included root is handed on to the header binding
      // rather than stored.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      LandingHeaderBinding toolbar = LandingHeaderBinding.bind(toolbarView);

      id = R.id.landing_secondary_tabs_fragment_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new SecondaryTabBinding((LinearLayout) rootView, toolbar, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
