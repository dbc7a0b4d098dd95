package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import app.common.ColorHelper
import com.google.android.material.textfield.TextInputEditText

/** The input of a LocoTextInputLayout; selected text is highlighted in the brand colour. */
class LocoTextInputEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    init {
        highlightColor = ColorHelper.blendColors(ColorHelper.getPrimaryColor(), 80)
    }
}
