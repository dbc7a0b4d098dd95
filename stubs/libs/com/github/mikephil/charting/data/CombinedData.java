// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Line, bar and scatter data of one combined chart. */
public class CombinedData extends ChartData {
    private LineData mLineData;
    private BarData mBarData;
    private ScatterData mScatterData;

    public void setData(LineData data) { mLineData = data; }

    public void setData(BarData data) { mBarData = data; }

    public void setData(ScatterData data) { mScatterData = data; }

    public BarData getBarData() { return mBarData; }

    @Override
    public List<DataSet<? extends Entry>> getDataSets() {
        List<DataSet<? extends Entry>> all = new ArrayList<>(mDataSets);
        for (ChartData d : new ChartData[]{mBarData, mLineData, mScatterData}) {
            if (d != null) all.addAll(d.getDataSets());
        }
        return all;
    }
}
