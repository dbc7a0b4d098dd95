/*
 * Typed access to the activity_general_web_view layout: a WebView and a ProgressBar under a
 * FrameLayout root. inflate builds the tree and delegates to bind. bind checks web_view and then
 * general_web_progress_bar, and throws a NullPointerException carrying the missing id's resource
 * name if either is absent.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlevio.R;

/**
 * The binding applies no web settings and no progress handling; callers configure webView and
 * generalWebProgressBar themselves.
 */
public final class ActivityGeneralWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar generalWebProgressBar;

  private ActivityGeneralWebViewBinding(@NonNull FrameLayout rootView, @NonNull WebView webView, @NonNull ProgressBar generalWebProgressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.generalWebProgressBar = generalWebProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_general_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.general_web_progress_bar;
      ProgressBar generalWebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (generalWebProgressBar == null) {
        break missingId;
      }

      // The root cast means the layout must start with a FrameLayout; a different root type fails
      // with ClassCastException.
      return new ActivityGeneralWebViewBinding((FrameLayout) rootView, webView, generalWebProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
