/*
 * A text view that tints its text and compound drawables with the brand colour when created.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.ixlevio.common.newWidgets.LocoTextView
import extensions.applyBrandColor
import extensions.tintTextAndDrawablesToTheme

open class LocoBrandColorTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LocoTextView(context, attrs, defStyleAttr) {

    init {
        tintTextAndDrawablesToTheme()
        tintCompoundDrawables()
    }

    private fun tintCompoundDrawables() {
        compoundDrawablesRelative.forEach {
            it?.applyBrandColor()
        }
    }

    /**
     * Passing 0 for the other slots clears any start, top and bottom drawables; the new end
     * drawable is then brand-tinted.
     */
    fun setDrawableEnd(@DrawableRes resId: Int) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
        tintCompoundDrawables()
    }

}
