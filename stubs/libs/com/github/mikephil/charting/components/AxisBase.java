// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mAxisValueFormatter;
    protected int mLabelCount = 6;
    protected boolean mForceLabels, mDrawGridLines = true, mDrawAxisLine = true, mCustomMin, mCustomMax;
    protected int mGridColor = Color.GRAY, mAxisLineColor = Color.GRAY;
    protected float mGridLineWidth = 1f, mAxisLineWidth = 1f, mGranularity = 1f, mAxisMinimum, mAxisMaximum;
    protected DashPathEffect mGridDashPathEffect;

    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            // Whole numbers print without decimals, others with exactly one (2.26 prints as 2.3).
            // MPAndroidChart's default formatter derives the decimals from the axis range.
            mAxisValueFormatter = (value, axis) -> value == (long) value ? String.valueOf((long) value)
                    : String.format(java.util.Locale.US, "%.1f", value);
        }
        return mAxisValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter f) { mAxisValueFormatter = f; }

    /** Number of labels; with force the labels are spread evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setLabelCount(int count) { setLabelCount(count, false); }

    public int getLabelCount() { return mLabelCount; }

    public boolean isForceLabelsEnabled() { return mForceLabels; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setGridDashedLine(DashPathEffect effect) { mGridDashPathEffect = effect; }

    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }

    public int getGridColor() { return mGridColor; }

    public void setGridColor(int color) { mGridColor = color; }

    public float getGridLineWidth() { return mGridLineWidth; }

    public void setGridLineWidth(float width) { mGridLineWidth = width; }

    public int getAxisLineColor() { return mAxisLineColor; }

    public void setAxisLineColor(int color) { mAxisLineColor = color; }

    public float getAxisLineWidth() { return mAxisLineWidth; }

    public void setAxisLineWidth(float width) { mAxisLineWidth = width; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public float getGranularity() { return mGranularity; }

    public void setGranularity(float granularity) { mGranularity = granularity; }

    public float getAxisMinimum() { return mAxisMinimum; }

    public void setAxisMinimum(float min) { mCustomMin = true; mAxisMinimum = min; }

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setAxisMaximum(float max) { mCustomMax = true; mAxisMaximum = max; }

    /** Sets the range from the data unless a custom minimum/maximum was given. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomMin ? mAxisMinimum : dataMin, max = mCustomMax ? mAxisMaximum : dataMax;
        if (max <= min) {
            // Widens only one side by 1, while MPAndroidChart widens an empty range by 1 on each
            // side.
            if (mCustomMax) min = max - 1f; else max = min + 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** The values that get a label (and a grid line) for the current range. */
    public float[] labelValues() {
        float range = mAxisMaximum - mAxisMinimum;
        if (mForceLabels) {
            float[] v = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) v[i] = mAxisMinimum + range * i / (mLabelCount - 1);
            return v;
        }
        // Granularity 1 always bounds the step here, so 0..1 gets just 0 and 1. MPAndroidChart
        // applies granularity only once it is set.
        float step = Math.max(mGranularity, range / (mLabelCount - 1));
        double first = Math.ceil(mAxisMinimum / step) * step;
        int n = (int) Math.floor((mAxisMaximum - first) / step) + 1;
        float[] v = new float[Math.max(0, n)];
        for (int i = 0; i < v.length; i++) v[i] = (float) (first + i * step);
        return v;
    }
}
