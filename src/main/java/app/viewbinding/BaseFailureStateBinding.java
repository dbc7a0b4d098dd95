/*
 * Holds the failure layout's five views for subclasses, which hand them in through the
 * constructor.
 */
package app.viewbinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.common.widget.LocoButton;

/** Data binding of layout_api_failed: why loading failed, and a button to try again. */
public abstract class BaseFailureStateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LocoButton retryButton;

  @NonNull
  public final TextView tvFailureCause;

  @NonNull
  public final TextView tvOops;

  @NonNull
  public final TextView tvTryReload;

  protected BaseFailureStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LocoButton retryButton, TextView tvFailureCause, TextView tvOops,
      TextView tvTryReload) {
    // Forwards the binding component, the root and the count of observed fields to
    // ViewDataBinding. The view fields are assigned afterwards and, being final, never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
    this.tvFailureCause = tvFailureCause;
    this.tvOops = tvOops;
    this.tvTryReload = tvTryReload;
  }
}
