// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import java.util.ArrayList;
import java.util.List;

/**
 * A chart with an x axis and a left and right y axis: computes the axis ranges from the data,
 * draws grid lines, axes and labels, then the bars, lines and scatter shapes of its data sets,
 * the highlighted value with the marker, and selects the value nearest to a tap.
 */
public abstract class BarLineChartBase<T extends ChartData> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftTrans = new Transformer(mViewPortHandler);
    protected final Transformer mRightTrans = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftTrans);
    /**
     * These flags are only stored in this stub, which has no dragging, pinch zoom or double-tap
     * zoom. MPAndroidChart's touch listener performs those gestures when the flags are set.
     */
    protected boolean mDragEnabled = true, mScaleXEnabled = true, mScaleYEnabled = true,
            mDoubleTapToZoom = true, mClipValuesToContent;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftTrans : mRightTrans;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }

    public boolean isScaleYEnabled() { return mScaleYEnabled; }

    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoom; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoom = enabled; }

    public void setClipValuesToContent(boolean enabled) { mClipValuesToContent = enabled; }

    protected BarData barData() {
        if (mData instanceof BarData) return (BarData) mData;
        return mData instanceof CombinedData ? ((CombinedData) mData).getBarData() : null;
    }

    /** Position of a data set in the drawing order; negative: not drawn. */
    protected int drawRank(DataSet<?> set) {
        return set instanceof BarDataSet ? 0 : set instanceof LineDataSet ? 1 : 2;
    }

    protected void calcMinMax() {
        BarData bars = barData();
        float half = bars != null && bars.getDataSetCount() > 0 ? bars.getBarWidth() / 2f : 0f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        float[] left = mData.getYRange(YAxis.AxisDependency.LEFT), right = mData.getYRange(YAxis.AxisDependency.RIGHT);
        if (left[0] > left[1]) left = right;
        if (right[0] > right[1]) right = left;
        for (Object[] a : new Object[][]{{mAxisLeft, left}, {mAxisRight, right}}) {
            float[] r = (float[]) a[1];
            float min = half > 0 ? Math.min(0f, r[0]) : r[0], max = half > 0 ? Math.max(0f, r[1]) : r[1];
            float space = Math.abs(max - min) * 0.1f;
            ((YAxis) a[0]).calculate(min == 0f ? 0f : min - space, max + space);
        }
    }

    private void computeOffsets() {
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float left = dp(mExtraLeft) + dp(10f), right = dp(mExtraRight) + dp(10f);
        float top = dp(mExtraTop) + dp(10f), bottom = dp(mExtraBottom);
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            float w = dp(axis.getMinWidth());
            for (float v : axis.labelValues()) {
                w = Math.max(w, mPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
            }
            w += dp(axis.getXOffset()) * 2;
            if (axis == mAxisLeft) left += w; else right += w;
        }
        if (mXAxis.isEnabled()) bottom += dp(mXAxis.getTextSize()) * 2.5f + dp(mXAxis.getYOffset());
        mViewPortHandler.setContent(left, top, Math.max(left + 1, getWidth() - right),
                Math.max(top + 1, getHeight() - bottom));
    }

    @Override
    protected void drawChart(Canvas c) {
        calcMinMax();
        computeOffsets();
        mLeftTrans.prepare(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(), mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum());
        mRightTrans.prepare(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum(), mAxisRight.getAxisMinimum(), mAxisRight.getAxisMaximum());
        mXAxisRenderer.render(c);
        drawYAxis(c, mAxisLeft, mLeftTrans);
        drawYAxis(c, mAxisRight, mRightTrans);
        int save = c.save();
        if (mClipValuesToContent) c.clipRect(mViewPortHandler.contentRect);
        List<DataSet<? extends Entry>> sets = new ArrayList<>(mData.getDataSets());
        for (int rank = 0; rank < 5; rank++) {
            for (int i = 0; i < sets.size(); i++) {
                if (drawRank(sets.get(i)) == rank) drawDataSet(c, sets.get(i), i);
            }
        }
        c.restoreToCount(save);
        drawHighlight(c);
    }

    private void drawYAxis(Canvas c, YAxis axis, Transformer t) {
        if (!axis.isEnabled()) return;
        boolean left = axis == mAxisLeft;
        float edge = left ? mViewPortHandler.contentRect.left : mViewPortHandler.contentRect.right;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(axis.getGridDashPathEffect());
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(axis.getGridLineWidth());
        float[] values = axis.labelValues();
        if (axis.isDrawGridLinesEnabled()) {
            for (float v : values) c.drawLine(mViewPortHandler.contentRect.left, t.yPx(v), mViewPortHandler.contentRect.right, t.yPx(v), mPaint);
        }
        mPaint.setPathEffect(null);
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(axis.getAxisLineWidth());
            c.drawLine(edge, mViewPortHandler.contentRect.top, edge, mViewPortHandler.contentRect.bottom, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(axis.getTextColor());
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? edge - dp(axis.getXOffset()) : edge + dp(axis.getXOffset());
        for (float v : values) {
            c.drawText(axis.getValueFormatter().getFormattedValue(v, axis), x, t.yPx(v) + mPaint.getTextSize() / 3f, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawDataSet(Canvas c, DataSet<? extends Entry> set, int index) {
        Transformer t = getTransformer(set.getAxisDependency());
        float base = t.yPx(Math.max(0f, getAxis(set).getAxisMinimum()));
        List<? extends Entry> values = set.getValues();
        mPaint.setPathEffect(null);
        if (set instanceof BarDataSet) {
            float half = (t.xPx(barData().getBarWidth()) - t.xPx(0f)) / 2f;
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                mPaint.setColor(set.getColor(i));
                float x = t.xPx(e.getX()), y = t.yPx(e.getY() * mPhaseY);
                float[] stack = ((com.github.mikephil.charting.data.BarEntry) e).getYVals();
                if (stack != null) {
                    // Stacked: one segment per value, coloured by its position in the stack.
                    float from = 0f;
                    // Each segment starts where the previous one ended, in value order, so a
                    // negative value draws back down over the stack. MPAndroidChart instead stacks
                    // negative values downward from zero, separately from the positive ones.
                    for (int k = 0; k < stack.length; k++) {
                        mPaint.setColor(set.getColor(k));
                        float y0 = t.yPx(from * mPhaseY), y1 = t.yPx((from + stack[k]) * mPhaseY);
                        c.drawRect(x - half, Math.min(y0, y1), x + half, Math.max(y0, y1), mPaint);
                        from += stack[k];
                    }
                    continue;
                }
                c.drawRect(x - half, Math.min(y, base), x + half, Math.max(y, base), mPaint);
            }
        } else if (set instanceof LineDataSet) {
            LineDataSet line = (LineDataSet) set;
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                float x = t.xPx(values.get(i).getX()), y = t.yPx(values.get(i).getY() * mPhaseY);
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            if (line.isDrawFilledEnabled() && !values.isEmpty()) {
                Path fill = new Path(path);
                fill.lineTo(t.xPx(values.get(values.size() - 1).getX()), base);
                fill.lineTo(t.xPx(values.get(0).getX()), base);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(line.getFillColor());
                mPaint.setAlpha(85);
                c.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(line.getColor());
            mPaint.setStrokeWidth(dp(line.getLineWidth()));
            mPaint.setPathEffect(line.getDashPathEffect());
            c.drawPath(path, mPaint);
            mPaint.setPathEffect(null);
            if (line.isDrawCirclesEnabled()) {
                for (Entry e : values) {
                    float x = t.xPx(e.getX()), y = t.yPx(e.getY() * mPhaseY);
                    drawDot(c, x, y, dp(line.getCircleRadius()), line.getCircleColor(),
                            line.isDrawCircleHoleEnabled() ? dp(line.getCircleRadius()) / 2f : 0f, android.graphics.Color.WHITE);
                }
            }
        } else if (set instanceof ScatterDataSet) {
            ScatterDataSet s = (ScatterDataSet) set;
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                float x = t.xPx(e.getX()), y = t.yPx(e.getY() * mPhaseY), r = dp(s.getScatterShapeSize()) / 2f;
                drawDot(c, x, y, r, set.getColor(i), dp(s.getScatterShapeHoleRadius()) / 2f, s.getScatterShapeHoleColor());
            }
        }
        if (set.isDrawValuesEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(dp(set.getValueTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : values) {
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, index, mViewPortHandler);
                c.drawText(text, t.xPx(e.getX()), t.yPx(e.getY() * mPhaseY) - dp(4f), mPaint);
            }
            mPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawDot(Canvas c, float x, float y, float r, int color, float hole, int holeColor) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        c.drawCircle(x, y, r, mPaint);
        if (hole > 0f) {
            mPaint.setColor(holeColor);
            c.drawCircle(x, y, hole, mPaint);
        }
    }

    private YAxis getAxis(DataSet<?> set) {
        return set.getAxisDependency() == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    private void drawHighlight(Canvas c) {
        if (mHighlight == null || mHighlightEntry == null) return;
        DataSet<?> set = mData.getDataSets().get(mHighlight.getDataSetIndex());
        Transformer t = getTransformer(set.getAxisDependency());
        float x = t.xPx(mHighlightEntry.getX()), y = t.yPx(mHighlightEntry.getY() * mPhaseY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(dp(1f));
        c.drawLine(x, mViewPortHandler.contentRect.top, x, mViewPortHandler.contentRect.bottom, mPaint);
        if (mMarker != null) {
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(c, x, y);
        }
    }

    /** A tap selects the value whose x is nearest to it, a tap outside the content clears the selection. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight best = null;
            float bestDist = Float.MAX_VALUE;
            if (mViewPortHandler.contentRect.contains(event.getX(), event.getY())) {
                List<DataSet<? extends Entry>> sets = mData.getDataSets();
                for (int i = 0; i < sets.size(); i++) {
                    Transformer t = getTransformer(sets.get(i).getAxisDependency());
                    for (Entry e : sets.get(i).getValues()) {
                        // Only horizontal pixel distance is compared, with no upper limit, so any
                        // tap inside the content selects some value. MPAndroidChart also weighs
                        // vertical distance and ignores values beyond its maximum highlight
                        // distance.
                        float d = Math.abs(t.xPx(e.getX()) - event.getX());
                        if (d < bestDist) {
                            bestDist = d;
                            best = new Highlight(e.getX(), e.getY(), i);
                        }
                    }
                }
            }
            // Tapping the value that is already highlighted selects it again here.
            // MPAndroidChart's touch listener clears the highlight when the same value is tapped
            // twice.
            highlightValue(best, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
