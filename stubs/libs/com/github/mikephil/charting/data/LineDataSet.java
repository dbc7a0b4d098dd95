// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float mLineWidth = 2.5f, mCircleRadius = 4f;
    private int mCircleColor = Color.rgb(140, 234, 255), mFillColor = Color.rgb(140, 234, 255);
    private boolean mDrawCircles = true, mDrawCircleHole = true, mDrawFilled;
    private boolean mDrawHorizontalHighlight = true, mDrawVerticalHighlight = true;
    private DashPathEffect mDashPathEffect;

    public LineDataSet(List<Entry> values, String label) { super(values, label); }

    public float getLineWidth() { return mLineWidth; }

    /**
     * The width is clamped to 0.2 to 10 as in the library, but kept in dp here; the library
     * converts it to pixels.
     */
    public void setLineWidth(float width) { mLineWidth = Math.max(0.2f, Math.min(10f, width)); }

    public void setCircleColor(int color) { mCircleColor = color; }

    public int getCircleColor() { return mCircleColor; }

    /**
     * Any radius is stored as given, whereas the library converts it to pixels and ignores values
     * below 1.
     */
    public void setCircleRadius(float radius) { mCircleRadius = radius; }

    public float getCircleRadius() { return mCircleRadius; }

    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }

    public boolean isDrawCirclesEnabled() { return mDrawCircles; }

    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }

    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }

    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }

    public boolean isDrawFilledEnabled() { return mDrawFilled; }

    public void setFillColor(int color) { mFillColor = color; }

    public int getFillColor() { return mFillColor; }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) { mDrawHorizontalHighlight = enabled; }

    public void setDrawVerticalHighlightIndicator(boolean enabled) { mDrawVerticalHighlight = enabled; }

    public boolean isVerticalHighlightIndicatorEnabled() { return mDrawVerticalHighlight; }

    public boolean isHorizontalHighlightIndicatorEnabled() { return mDrawHorizontalHighlight; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getDashPathEffect() { return mDashPathEffect; }
}
