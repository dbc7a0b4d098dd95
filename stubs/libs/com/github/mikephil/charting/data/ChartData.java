// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import java.util.ArrayList;
import java.util.List;

/** The data sets of a chart and their value ranges. */
public class ChartData {
    protected final List<DataSet<? extends Entry>> mDataSets = new ArrayList<>();

    public List<DataSet<? extends Entry>> getDataSets() { return mDataSets; }

    public void addDataSet(DataSet<? extends Entry> set) { mDataSets.add(set); }

    public int getDataSetCount() { return getDataSets().size(); }

    public int getEntryCount() {
        int n = 0;
        for (DataSet<?> s : getDataSets()) n += s.getEntryCount();
        return n;
    }

    public void setDrawValues(boolean enabled) { for (DataSet<?> s : getDataSets()) s.setDrawValues(enabled); }

    public void setValueFormatter(IValueFormatter f) { for (DataSet<?> s : getDataSets()) s.setValueFormatter(f); }

    public void setValueTextSize(float size) { for (DataSet<?> s : getDataSets()) s.setValueTextSize(size); }

    public void setValueTextColor(int color) { for (DataSet<?> s : getDataSets()) s.setValueTextColor(color); }

    /**
     * Each of these four minima and maxima is recomputed from the sets on every call, whereas the
     * library keeps cached values that change only when the data is recalculated or notified of a
     * change.
     */
    public float getXMin() { float m = Float.MAX_VALUE; for (DataSet<?> s : getDataSets()) m = Math.min(m, s.getXMin()); return m; }

    public float getXMax() { float m = -Float.MAX_VALUE; for (DataSet<?> s : getDataSets()) m = Math.max(m, s.getXMax()); return m; }

    public float getYMin() { float m = Float.MAX_VALUE; for (DataSet<?> s : getDataSets()) m = Math.min(m, s.getYMin()); return m; }

    public float getYMax() { float m = -Float.MAX_VALUE; for (DataSet<?> s : getDataSets()) m = Math.max(m, s.getYMax()); return m; }

    /** Range of the sets drawn against one axis; {MAX, -MAX} when there are none. */
    public float[] getYRange(YAxis.AxisDependency axis) {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (DataSet<?> s : getDataSets()) {
            if (s.getAxisDependency() != axis || s.getEntryCount() == 0) continue;
            r[0] = Math.min(r[0], s.getYMin());
            r[1] = Math.max(r[1], s.getYMax());
        }
        return r;
    }
}
