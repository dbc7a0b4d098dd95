// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineData extends ChartData {
    public LineData() {}

    public LineData(List<ILineDataSet> sets) {
        for (ILineDataSet s : sets) addDataSet((LineDataSet) s);
    }
}
