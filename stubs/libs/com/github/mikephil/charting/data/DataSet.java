// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A labelled list of entries with its colours, value text and the y axis it is drawn against. */
public abstract class DataSet<T extends Entry> {
    protected final List<T> mValues;
    protected final String mLabel;
    protected List<Integer> mColors = new ArrayList<>(Arrays.asList(Color.rgb(140, 234, 255)));
    protected IValueFormatter mValueFormatter;
    protected boolean mDrawValues = true;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected int mHighLightColor = Color.rgb(255, 187, 115), mValueTextColor = Color.BLACK;
    protected float mValueTextSize = 9f, mFormLineWidth = Float.NaN, mFormSize = Float.NaN;
    protected DashPathEffect mFormLineDashEffect, mHighlightDashPathEffect;

    public DataSet(List<T> values, String label) {
        // The list is copied here, so later changes to the caller's list do not reach the set; the
        // library keeps the list it was given.
        mValues = values == null ? new ArrayList<>() : new ArrayList<>(values);
        mLabel = label;
    }

    public String getLabel() { return mLabel; }

    public List<T> getValues() { return mValues; }

    public int getEntryCount() { return mValues.size(); }

    public T getEntryForIndex(int index) { return mValues.get(index); }

    public int getEntryIndex(T e) { return mValues.indexOf(e); }

    public List<Integer> getColors() { return mColors; }

    public void setColors(List<Integer> colors) { mColors = new ArrayList<>(colors); }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }

    public int getColor() { return mColors.get(0); }

    /** Colours repeat when there are more entries than colours. */
    public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setColor(int color) { setColors(color); }

    public IValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            // The fallback prints one decimal with no thousands grouping, so 1234.56 gives
            // "1234.6"; the library's default formatter groups thousands.
            mValueFormatter = (value, entry, index, vp) -> String.format(java.util.Locale.US, "%.1f", value);
        }
        return mValueFormatter;
    }

    public void setValueFormatter(IValueFormatter f) { mValueFormatter = f; }

    public boolean isDrawValuesEnabled() { return mDrawValues; }

    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    public int getHighLightColor() { return mHighLightColor; }

    public void setHighLightColor(int color) { mHighLightColor = color; }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setValueTextColor(int color) { mValueTextColor = color; }

    public int getValueTextColor() { return mValueTextColor; }

    /**
     * The size is stored as given, whereas the library converts it from dp to pixels.
     */
    public void setValueTextSize(float size) { mValueTextSize = size; }

    public float getValueTextSize() { return mValueTextSize; }

    public void setFormLineWidth(float width) { mFormLineWidth = width; }

    public void setFormSize(float size) { mFormSize = size; }

    public DashPathEffect getFormLineDashEffect() { return mFormLineDashEffect; }

    public void setFormLineDashEffect(DashPathEffect effect) { mFormLineDashEffect = effect; }

    public float getXMin() { float m = Float.MAX_VALUE; for (T e : mValues) m = Math.min(m, e.getX()); return m; }

    public float getXMax() { float m = -Float.MAX_VALUE; for (T e : mValues) m = Math.max(m, e.getX()); return m; }

    public float getYMin() { float m = Float.MAX_VALUE; for (T e : mValues) m = Math.min(m, e.getY()); return m; }

    public float getYMax() { float m = -Float.MAX_VALUE; for (T e : mValues) m = Math.max(m, e.getY()); return m; }
}
