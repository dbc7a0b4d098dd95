// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis: its line, grid lines and the formatted labels under the content. */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    private static float dp(float v) { return v * Resources.getSystem().getDisplayMetrics().density; }

    public void render(Canvas c) {
        // Only the enabled flag is checked; the library also skips the labels when label drawing
        // is turned off on the axis.
        if (!mXAxis.isEnabled()) return;
        float bottom = mViewPortHandler.contentRect.bottom, top = mViewPortHandler.contentRect.top;
        float[] values = mXAxis.labelValues();
        mLinePaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(mXAxis.getGridColor());
            mLinePaint.setStrokeWidth(mXAxis.getGridLineWidth());
            mLinePaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : values) c.drawLine(mTrans.xPx(v), top, mTrans.xPx(v), bottom, mLinePaint);
        }
        mLinePaint.setPathEffect(null);
        if (mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            mLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            c.drawLine(mViewPortHandler.contentRect.left, bottom, mViewPortHandler.contentRect.right, bottom, mLinePaint);
        }
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
        // Labels always go under the content rectangle here, whatever position the axis is set to;
        // the library places them by that position, which is the top by default.
        float y = bottom + dp(mXAxis.getYOffset());
        MPPointF anchor = new MPPointF(0.5f, 0f);
        for (float v : values) {
            drawLabel(c, mXAxis.getValueFormatter().getFormattedValue(v, mXAxis), mTrans.xPx(v), y, anchor,
                    mXAxis.getLabelRotationAngle());
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
