// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.utils;

/** Maps chart values of one axis dependency onto pixels of the content rectangle. */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xRange = xMax > xMin ? xMax - xMin : 1f;
        this.yMin = yMin;
        this.yRange = yMax > yMin ? yMax - yMin : 1f;
    }

    public float xPx(float x) {
        return viewPortHandler.contentRect.left + (x - xMin) / xRange * viewPortHandler.contentRect.width();
    }

    public float yPx(float y) {
        return viewPortHandler.contentRect.bottom - (y - yMin) / yRange * viewPortHandler.contentRect.height();
    }
}
