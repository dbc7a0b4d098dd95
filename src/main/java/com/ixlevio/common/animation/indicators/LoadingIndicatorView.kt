package com.ixlevio.common.animation.indicators

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import app.common.ColorHelper

/** An indeterminate loading spinner in the brand colour, shown while a page or map loads. */
class LoadingIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyle) {

    init {
        isIndeterminate = true
        indeterminateTintList = ColorStateList.valueOf(ColorHelper.getPrimaryColor())
    }
}
