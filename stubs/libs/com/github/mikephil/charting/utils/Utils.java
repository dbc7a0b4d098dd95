// Stand-in for MPAndroidChart v3.0.x (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Utils {
    /** Draws an x-axis label with its anchor (0.5, 0 = centred below x/y), rotated by angleDegrees. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        float w = paint.measureText(text);
        float ax = anchor == null ? 0.5f : anchor.x, ay = anchor == null ? 0f : anchor.y;
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, x - w * ax, y - paint.ascent() - paint.getTextSize() * ay, paint);
        c.restore();
    }
}
