/*
 * Tints a platform progress bar's indeterminate animation with the primary_01 colour resource.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.ixlevio.R

/** An indeterminate progress bar tinted with the brand colour. */
class LocoProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    /**
     * Unlike the other brand widgets, this reads a colour resource rather than ColorHelper; only
     * the indeterminate drawable is tinted.
     */
    init {
        indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_01))
    }
}
