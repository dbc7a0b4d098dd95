package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixlevio.R
import extensions.setBrandColor
import app.common.ColorHelper

/** A tick box driven by the selected state (isSelected = ticked), for rows that handle their own clicks. */
class LocoCustomCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setImageResource(R.drawable.ic_tick_selector)
        setBrandColor(ColorHelper.getPrimaryColor())
    }
}
