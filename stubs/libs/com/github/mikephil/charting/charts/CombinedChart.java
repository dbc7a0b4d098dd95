// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineDataSet;

/** Bars, lines and scatter shapes in one chart, drawn in the given order (types left out are not drawn). */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private DrawOrder[] mDrawOrder = DrawOrder.values();

    public CombinedChart(Context context) { super(context); }

    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public DrawOrder[] getDrawOrder() { return mDrawOrder; }

    public void setDrawOrder(DrawOrder[] order) { if (order != null && order.length > 0) mDrawOrder = order; }

    @Override
    protected int drawRank(DataSet<?> set) {
        DrawOrder type = set instanceof BarDataSet ? DrawOrder.BAR : set instanceof LineDataSet ? DrawOrder.LINE : DrawOrder.SCATTER;
        return java.util.Arrays.asList(mDrawOrder).indexOf(type);
    }
}
