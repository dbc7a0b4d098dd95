// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mMinWidth;

    /**
     * Leaves the y offset at 5, while MPAndroidChart's constructor sets it to 0.
     */
    public YAxis(AxisDependency dependency) { mAxisDependency = dependency; }

    public AxisDependency getAxisDependency() { return mAxisDependency; }

    public void setPosition(YAxisLabelPosition pos) { mPosition = pos; }

    public YAxisLabelPosition getLabelPosition() { return mPosition; }

    public float getMinWidth() { return mMinWidth; }

    public void setMinWidth(float minWidth) { mMinWidth = minWidth; }
}
