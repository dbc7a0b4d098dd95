/*
 * Abstract data-binding base for a fuel statistics layout. It keeps the included chart's binding
 * in a final field and the bound FuelStatisticsViewModel in viewModel. Subclasses must assign
 * viewModel in setViewModel, and getViewModel returns it.
 */
package app.viewbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlevio.sensor.viewmodels.FuelStatisticsViewModel;

public abstract class FuelStatisticsBindingBase extends ViewDataBinding
{
	   public final ChartViewBinding layoutFuelStatisticChart;
	   
	      protected FuelStatisticsViewModel viewModel;
	   public abstract void setViewModel(FuelStatisticsViewModel viewModel);

	   public FuelStatisticsViewModel getViewModel() {
	      return viewModel;
	   }
	   
	      protected FuelStatisticsBindingBase(Object _bindingComponent, View _root,
	         int _localFieldCount
   ,ChartViewBinding layoutFuelStatisticChart   ) {
	      super(_bindingComponent, _root, _localFieldCount);
	      this.layoutFuelStatisticChart = layoutFuelStatisticChart;
	         }
	   
	}
