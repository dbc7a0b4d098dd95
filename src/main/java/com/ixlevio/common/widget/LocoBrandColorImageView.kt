/*
 * An image view that applies the brand colour once at construction, so a later brand change needs
 * another setBrandColor call.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.common.ColorHelper
import extensions.setBrandColor

class LocoBrandColorImageView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setBrandColor(ColorHelper.getPrimaryColor())
    }

}
