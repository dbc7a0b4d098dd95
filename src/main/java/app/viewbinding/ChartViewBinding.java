/*
 * Abstract data-binding holder for a chart screen. It stores a CombinedChart together with its
 * legend container, a subtitle, a vertical label and an orientation text, and leaves the binding
 * logic to concrete subclasses.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.ixlevio.common.widget.LocoBrandColorTextView;
import com.ixlevio.common.widget.VerticalTextView;

public abstract class ChartViewBinding extends ViewDataBinding {
    public final LocoBrandColorTextView fuelChartOrientation;
    public final CombinedChart fuelChart;
    public final LinearLayout legendContainer;
    public final TextView subtitle;
    public final VerticalTextView verticalText;

    /**
     * Subclasses pass in views they have already located. localFieldCount is handed to
     * ViewDataBinding to size its tracking of observed fields.
     */
    protected ChartViewBinding(Object obj, View view, int localFieldCount, LocoBrandColorTextView locoBrandColorTextView, CombinedChart combinedChart, LinearLayout linearLayout, TextView textView, VerticalTextView verticalTextView) {
        super(obj, view, localFieldCount);
        this.fuelChartOrientation = locoBrandColorTextView;
        this.fuelChart = combinedChart;
        this.legendContainer = linearLayout;
        this.subtitle = textView;
        this.verticalText = verticalTextView;
    }
}
