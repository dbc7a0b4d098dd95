package app.common;

import android.util.TypedValue;

import base.BaseApplication;

/**
 * Converts dp to whole pixels with the application's display metrics; the cast truncates, so 1.5
 * dp at density 2.75 gives 4.
 */
public class DimensionUtils {
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, BaseApplication.getInstance().getBaseContext().getResources().getDisplayMetrics());
    }

}
