/*
 * Declares the views and the view model of a data-bound sensor information screen, and leaves the
 * binding logic to a concrete subclass. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and stores each child view. setViewModel is abstract, and
 * getViewModel reads back the protected mViewModel field that a subclass assigns.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevio.sensor.viewmodels.SensorInformationViewModel;

/**
 * Data binding backed by a {@link SensorInformationViewModel}.
 */
public abstract class SensorInformationBinding extends ViewDataBinding {
  public final TextView lastUpdatedTv;

  public final LinearLayout llLoader;

  public final FrameLayout fragmentContainer;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding rather than a plain view, so its own fields give access to the views of the
   * included layout.
   */
  public final ToolbarBinding footerView;

  public final TextView noDataText;

  /**
   * Starts as null. getViewModel returns whatever a subclass has stored here.
   */
  protected SensorInformationViewModel mViewModel;

  protected SensorInformationBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final TextView lastUpdatedTv,
      final LinearLayout llLoader, final FrameLayout fragmentContainer,
      final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh,
      final ToolbarBinding footerView, final TextView noDataText) {
    // ViewDataBinding uses _localFieldCount to size its tracking of observed fields, so the count
    // must match the observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.lastUpdatedTv = lastUpdatedTv;
    this.llLoader = llLoader;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.footerView = footerView;
    this.noDataText = noDataText;
  }

  public abstract void setViewModel(final SensorInformationViewModel viewModel);

  public SensorInformationViewModel getViewModel() {
    return mViewModel;
  }
}
