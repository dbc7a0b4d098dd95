/*
 * A card view that, on API 23 and up, gets a ripple foreground built from white and the brand
 * colour. On older versions no foreground is set.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.common.ColorHelper

class LocoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    CardView(context, attrs) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setForeground(
                ColorHelper.createRippleDrawable(
                    Color.WHITE,
                    ColorHelper.getPrimaryColor()
                )
            )
        }
    }

}
