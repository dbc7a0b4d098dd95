/*
 * Binds a layout with a CoordinatorLayout root that holds a loading indicator and a WebView. bind
 * casts the root first, then looks up the two children by id and throws a NullPointerException
 * naming the first one missing.
 */
package app.viewbinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixlevio.R;
import com.ixlevio.common.animation.indicators.LoadingIndicatorView;

public final class TncWebBinding {
  private final CoordinatorLayout rootLayout;

  public final CoordinatorLayout coordinator;

  public final LoadingIndicatorView progressBar;

  public final WebView webTnc;

  private TncWebBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull LoadingIndicatorView progressBar,
      @NonNull WebView webTnc) {
    this.rootLayout = rootLayout;
    this.coordinator = coordinator;
    this.progressBar = progressBar;
    this.webTnc = webTnc;
  }

  @NonNull
  public static TncWebBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out with its id to the error below.
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException even when both children exist.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      LoadingIndicatorView progressBar = (LoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_tnc;
      WebView webTnc = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webTnc == null) {
        break missingId;
      }

      // The same coordinator fills both rootLayout and coordinator.
      return new TncWebBinding(coordinator, coordinator, progressBar, webTnc);
    }
    // For example, if web_tnc is absent the message carries its full resource name, because the
    // progress_bar lookup already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
