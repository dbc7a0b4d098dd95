/*
 * A checkbox whose box tint switches between the unselected-state colour and the brand colour,
 * read once at construction.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.ixlevio.R
import app.common.ColorHelper

class LocoCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatCheckBox(context, attrs) {

    init {
        buttonTintList = ColorHelper
            .checkedColorStateList(
                ContextCompat.getColor(context, R.color.unselected_state),
                ColorHelper.getPrimaryColor()
            )
    }
}
