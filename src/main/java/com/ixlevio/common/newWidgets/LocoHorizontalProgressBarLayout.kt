package com.ixlevio.common.newWidgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A horizontal progress bar (0-100) in a layout; [progress] moves it. */
class LocoHorizontalProgressBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    init {
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var progress: Int
        get() = bar.progress
        set(value) {
            bar.progress = value
        }
}
