/*
 * Abstract data-binding holder whose only view field is the interval spinner; a subclass supplies
 * the binding logic and passes the spinner in.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

/** Data binding of layout_time_interval_spinner: the picker of the chart's time interval. */
public abstract class SpinnerDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner intervalSpinner;

  /**
   * The first three arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected SpinnerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner intervalSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalSpinner = intervalSpinner;
  }
}
