/*
 * Colours a floating button the reverse of LocoFloatingActionButton: a white background tint and a
 * brand-coloured icon.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import app.common.ColorHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** A floating button over a map (e.g. re-centre): white background, brand-colour icon. */
class LocoFloatingActionButtonMap @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    /**
     * Applied after the superclass reads the XML attributes, so layout tints are overridden;
     * single-colour lists give every state the same colour.
     */
    init {
        backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        imageTintList = ColorStateList.valueOf(ColorHelper.getPrimaryColor())
    }
}
