/*
 * A button that, at construction, makes its text bold and tints its background with the brand
 * colour. setButtonBackground retints the same background with a colour resource instead.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.common.ColorHelper
import extensions.setBrandTint

class LocoButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs) {

    init {
        tintBackground()
        makeBold()
    }

    private fun tintBackground() {
        background.setBrandTint(ColorHelper.getPrimaryColor())
    }

    /**
     * A null typeface with BOLD keeps the default family in its bold style.
     */
    private fun makeBold() = setTypeface(null, Typeface.BOLD)

    fun setButtonBackground(@ColorRes colorResId: Int) {
        background.setBrandTint(ContextCompat.getColor(context, colorResId))
    }

}
