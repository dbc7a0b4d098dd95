// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A line data set (LineDataSet implements it). */
public interface ILineDataSet {
}
