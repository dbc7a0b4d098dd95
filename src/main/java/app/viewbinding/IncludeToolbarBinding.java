/*
 * Abstract data-binding holder. Its constructor stores a nested toolbar binding and the app bar
 * view after passing setup values to ViewDataBinding.
 */
package app.viewbinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/** Data binding of partial_appbar_with_description_layout: an app bar holding the titled toolbar (layout_toolbar). */
public abstract class IncludeToolbarBinding extends ViewDataBinding {
  public final ToolbarBinding toolbar;

  public final AppBarLayout appBarLayout;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and the last two become the public
   * fields.
   */
  protected IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, AppBarLayout appBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.appBarLayout = appBarLayout;
  }
}
