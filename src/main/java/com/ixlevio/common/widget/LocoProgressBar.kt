package com.ixlevio.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import app.common.ColorHelper

/** An indeterminate progress bar tinted with the brand colour. */
class LocoProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        indeterminateTintList = ColorStateList.valueOf(ColorHelper.getPrimaryColor())
    }
}
