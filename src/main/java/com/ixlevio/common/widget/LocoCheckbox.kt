package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.g_2
import androidx.core.content.ContextCompat
import com.ixlevio.R
import app.common.ColorHelper

class LocoCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : g_2(context, attrs) {

    init {
        // Unchecked boxes use the unselected_state color and checked ones the brand color.
        buttonTintList = ColorHelper
            .instance.checkedColorStateList(
                ContextCompat.getColor(context, R.color.unselected_state),
                ColorHelper.getPrimaryColor()
            )
    }
}
