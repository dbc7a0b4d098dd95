// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

/** A pie chart's data: one set of slices. */
public class PieData extends ChartData {
    public PieData(PieDataSet set) { addDataSet(set); }
}
