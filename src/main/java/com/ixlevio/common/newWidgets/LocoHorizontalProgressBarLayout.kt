package com.ixlevio.common.newWidgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.common.ColorHelper

/** A horizontal 0-100 progress bar in the brand colour (e.g. a download). */
class LocoHorizontalProgressBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val bar = ProgressBar(context, null, 0, android.R.style.Widget_ProgressBar_Horizontal).apply {
        max = 100
        progressTintList = ColorStateList.valueOf(ColorHelper.getPrimaryColor())
    }

    init {
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Percent done, 0 to 100. */
    var progress: Int
        get() = bar.progress
        set(value) {
            bar.progress = value.coerceIn(0, 100)
        }
}
