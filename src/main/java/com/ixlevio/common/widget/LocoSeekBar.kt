/*
 * Tints an AppCompat seek bar's filled track and thumb with the brand colour, read from
 * ColorHelper when the bar is built.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import app.common.ColorHelper

/** The app's slider: track and thumb in the brand colour. */
class LocoSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * One single-colour list serves both tints; the unfilled track keeps the style's
     * progressBackgroundTint.
     */
    init {
        val brand = ColorStateList.valueOf(ColorHelper.getPrimaryColor())
        progressTintList = brand
        thumbTintList = brand
    }
}
