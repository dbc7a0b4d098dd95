/*
 * Binds the web_view_driver_scrap layout, whose CoordinatorLayout root holds a LinearLayout, an
 * included driver-verification section, a LoadingIndicatorView and a WebView. inflate builds the
 * layout and passes it to bind. bind resolves after_scrap_view and driver_verification_layout and
 * wraps the latter in DriverVerificationBinding. It then takes the root itself as coordinator and
 * resolves progress_bar and web_tnc, throwing a NullPointerException that names the first absent
 * id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixlevio.R;
import com.ixlevio.common.animation.indicators.LoadingIndicatorView;

import androidx.viewbinding.ViewBindings;

public final class WebViewDriverScrapBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout afterScrapView;

  @NonNull
  public final DriverVerificationBinding driverVerificationLayout;

  /**
   * This is the same object as rootView. findChildViewById searches only the root's children, so
   * bind takes it by cast instead of by id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LoadingIndicatorView progressBar;

  /**
   * This field is resolved from the id web_tnc, which differs from the field name. The XML must
   * keep that id.
   */
  @NonNull
  public final WebView webView;

  private WebViewDriverScrapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout afterScrapView,
      @NonNull DriverVerificationBinding driverVerificationLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull LoadingIndicatorView progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.afterScrapView = afterScrapView;
    this.driverVerificationLayout = driverVerificationLayout;
    this.coordinator = coordinator;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewDriverScrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewDriverScrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so layout params come from parent
    // while the returned root is the CoordinatorLayout itself. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.web_view_driver_scrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewDriverScrapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.after_scrap_view;
      LinearLayout afterScrapView = ViewBindings.findChildViewById(rootView, id);
      if (afterScrapView == null) {
        break missingId;
      }

      id = R.id.driver_verification_layout;
      View driverVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverVerificationLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so it exists before
      // progress_bar or web_tnc are looked up.
      DriverVerificationBinding binding_driverVerificationLayout = DriverVerificationBinding.bind(driverVerificationLayout);

      // This cast runs in the middle of the lookups. A ViewGroup root of another type passes the
      // first two checks, then throws ClassCastException here instead of a missing-id error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      LoadingIndicatorView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_tnc;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewDriverScrapBinding((CoordinatorLayout) rootView, afterScrapView,
          binding_driverVerificationLayout, coordinator, progressBar, webView);
    }
    // For example, if web_tnc is absent, id equals R.id.web_tnc. getResourceName gives its full
    // package:type/entry name, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
