/*
 * Exposes the loader layout's ProgressBar to callers; subclasses pass the binding component, the
 * root view and the count of observed fields up to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding of view_loader: a progress indicator over the screen. */
public abstract class ViewLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected ViewLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
