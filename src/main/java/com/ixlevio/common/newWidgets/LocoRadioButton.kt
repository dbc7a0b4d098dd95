package com.ixlevio.common.newWidgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import app.common.ColorHelper
import com.ixlevio.R

/** The app's radio button: its circle takes the brand colour when checked, grey otherwise. */
open class LocoRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    init {
        CompoundButtonCompat.setButtonTintList(
            this,
            // ColorHelper's first colour is the unchecked one.
            ColorHelper.checkedColorStateList(ContextCompat.getColor(context, R.color.grey_03), ColorHelper.getPrimaryColor())
        )
    }
}
