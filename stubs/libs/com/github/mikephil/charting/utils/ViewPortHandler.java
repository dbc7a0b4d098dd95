// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the content rectangle the data is drawn in. */
public class ViewPortHandler {
    public final RectF contentRect = new RectF();
    private float maxScaleX = Float.MAX_VALUE;

    public void setContent(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }

    public void setMaximumScaleX(float xScale) { maxScaleX = Math.max(1f, xScale); }

    public float getMaxScaleX() { return maxScaleX; }
}
