// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import java.util.List;

public class ScatterDataSet extends DataSet<Entry> {
    private ScatterChart.ScatterShape mShape = ScatterChart.ScatterShape.SQUARE;
    private float mShapeSize = 15f, mHoleRadius;
    private int mHoleColor = android.graphics.Color.TRANSPARENT;

    public ScatterDataSet(List<Entry> values, String label) { super(values, label); }

    public void setScatterShape(ScatterChart.ScatterShape shape) { mShape = shape; }

    public ScatterChart.ScatterShape getScatterShape() { return mShape; }

    public float getScatterShapeSize() { return mShapeSize; }

    public void setScatterShapeSize(float size) { mShapeSize = size; }

    public float getScatterShapeHoleRadius() { return mHoleRadius; }

    public void setScatterShapeHoleRadius(float radius) { mHoleRadius = radius; }

    public int getScatterShapeHoleColor() { return mHoleColor; }

    public void setScatterShapeHoleColor(int color) { mHoleColor = color; }
}
