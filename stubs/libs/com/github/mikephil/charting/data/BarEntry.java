// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

/** A bar; with several values it is a stacked bar whose y is their sum. */
public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) { super(x, y); }

    public BarEntry(float x, float y, Object data) { super(x, y, data); }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, 0f, data);
        yVals = vals;
        for (float v : vals) y += v;
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() { return yVals; }
}
