/*
 * Gives each button built from this open class a brand-coloured background and a white icon, both
 * fixed when the button is built.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import app.common.ColorHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** The app's floating action button: brand-colour background, white icon. */
open class LocoFloatingActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    /**
     * Runs after FloatingActionButton has read the XML attributes, so these tints override any set
     * in a layout or style.
     */
    init {
        backgroundTintList = ColorStateList.valueOf(ColorHelper.getPrimaryColor())
        imageTintList = ColorStateList.valueOf(Color.WHITE)
    }
}
