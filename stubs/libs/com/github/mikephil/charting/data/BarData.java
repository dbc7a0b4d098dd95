// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.data;

public class BarData extends ChartData {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        for (BarDataSet s : sets) addDataSet(s);
    }

    public float getBarWidth() { return mBarWidth; }

    public void setBarWidth(float width) { mBarWidth = width; }

    /**
     * Places the bars of all sets side by side per x slot, from fromX on: each slot is
     * sets * (barWidth + barSpace) + groupSpace wide, and entry i of set j moves into slot i.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = mDataSets.size(), max = 0;
        if (sets <= 1) return;
        for (DataSet<?> s : mDataSets) max = Math.max(max, s.getEntryCount());
        float groupWidth = sets * (mBarWidth + barSpace) + groupSpace;
        for (int i = 0; i < max; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (DataSet<?> s : mDataSets) {
                x += barSpace / 2f;
                if (i < s.getEntryCount()) s.getEntryForIndex(i).setX(x + mBarWidth / 2f);
                x += mBarWidth + barSpace / 2f;
            }
        }
    }
}
