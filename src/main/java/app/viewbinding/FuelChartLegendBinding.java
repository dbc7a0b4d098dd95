/*
 * Data-binding base type for the fuel chart legend item, exposing its single text view; instances
 * come only from the inflate methods, which delegate to the data binding library.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevio.R;

public abstract class FuelChartLegendBinding extends ViewDataBinding {
  @NonNull
  public final TextView legendText;

  /**
   * Subclasses supply the binding component, root view and count of observed fields, which pass
   * straight to ViewDataBinding.
   */
  protected FuelChartLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView legendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legendText = legendText;
  }

  @NonNull
  public static FuelChartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuelChartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library returns the binding registered for this layout, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fuel_chart_legend, root, attachToRoot, component);
  }
}
