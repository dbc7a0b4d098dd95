package com.ixlevio.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import app.common.ColorHelper
import com.google.android.material.textfield.TextInputLayout

/** The app's Material text field: focused outline and floating hint in the brand colour. */
class LocoTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    init {
        val brand = ColorHelper.getPrimaryColor()
        boxStrokeColor = brand
        hintTextColor = ColorStateList.valueOf(brand)
    }
}
