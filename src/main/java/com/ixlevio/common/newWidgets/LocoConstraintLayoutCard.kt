package com.ixlevio.common.newWidgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/** A ConstraintLayout drawn as a card: white, rounded corners, light elevation, clipped content. */
open class LocoConstraintLayoutCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        if (background == null) {
            val radius = 8 * resources.displayMetrics.density
            background = MaterialShapeDrawable(ShapeAppearanceModel.builder().setAllCornerSizes(radius).build()).apply {
                fillColor = android.content.res.ColorStateList.valueOf(Color.WHITE)
            }
            elevation = 2 * resources.displayMetrics.density
        }
        clipToOutline = true
    }
}
