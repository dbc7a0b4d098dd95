// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Base view of all charts: data, description, legend, marker, highlight and selection listener. */
public abstract class Chart<T extends ChartData> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected MarkerView mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom, mPhaseY = 1f;
    protected Highlight mHighlight;
    protected Entry mHighlightEntry;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.rgb(247, 189, 51));
        mTextPaint.setTextSize(dp(12f));
    }

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    /** Recomputes what depends on the data; the ranges are computed again on each draw. */
    public void notifyDataSetChanged() {
        // Only drops a highlight whose entry is gone, whereas MPAndroidChart's charts recompute
        // axis ranges and offsets here.
        if (mHighlight != null && findEntry(mHighlight) == null) mHighlight = null;
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public boolean isEmpty() { return mData == null || mData.getEntryCount() == 0; }

    public Description getDescription() { return mDescription; }

    public void setDescription(Description description) { mDescription = description; }

    public Legend getLegend() { return mLegend; }

    public XAxis getXAxis() { return mXAxis; }

    public MarkerView getMarker() { return mMarker; }

    public void setMarker(MarkerView marker) { mMarker = marker; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public void setNoDataText(String text) { mNoDataText = text; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public void setExtraLeftOffset(float offset) { mExtraLeft = offset; }

    public void setExtraRightOffset(float offset) { mExtraRight = offset; }

    public void setExtraBottomOffset(float offset) { mExtraBottom = offset; }

    public void setExtraTopOffset(float offset) { mExtraTop = offset; }

    /** Grows the values from the bottom over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = easing.getInterpolation(a.getAnimatedFraction());
            invalidate();
        });
        mPhaseY = 0f;
        animator.start();
    }

    public Highlight getHighlighted() { return mHighlight; }

    /** Selects the value (null clears the selection) and tells the listener if asked to. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null ? null : findEntry(h);
        mHighlight = e == null ? null : h;
        mHighlightEntry = e;
        if (callListener && mSelectionListener != null) {
            if (e == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    /** Selects the entry at x of the given data set and tells the listener; an x with no entry (-1) clears it. */
    public void highlightValue(float x, int dataSetIndex) {
        // The y is NaN and findEntry compares y with ==, so this stub never finds an entry and
        // always clears and reports onNothingSelected. MPAndroidChart looks the entry up by x
        // alone.
        highlightValue(new Highlight(x, Float.NaN, dataSetIndex), true);
    }

    protected Entry findEntry(Highlight h) {
        if (mData == null || h.getDataSetIndex() >= mData.getDataSetCount()) return null;
        for (Entry e : mData.getDataSets().get(h.getDataSetIndex()).getValues()) {
            // Requires exact x and y equality, unlike MPAndroidChart, which picks the entry
            // closest to the highlighted x.
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        Description d = mDescription;
        if (d != null && d.isEnabled() && d.getText() != null && !d.getText().isEmpty()) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setTextSize(dp(d.getTextSize()));
            p.setColor(d.getTextColor());
            p.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(d.getText(), getWidth() - dp(d.getXOffset()), getHeight() - dp(d.getYOffset()), p);
        }
    }

    protected abstract void drawChart(Canvas canvas);

}
