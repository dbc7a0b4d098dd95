package com.ixlevio.common.newWidgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Two buttons side by side pinned to a sheet's bottom: secondary (e.g. cancel) left, primary right. */
open class LocoStickyDualHorizontalButtons @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val secondaryButton: LocoSecondaryButton? = LocoSecondaryButton(context)
    val primaryButton: LocoPrimaryButton? = LocoPrimaryButton(context)

    init {
        orientation = HORIZONTAL
        addView(secondaryButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(primaryButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // Layouts may name the words; screens that set them in code override these.
        val a = context.obtainStyledAttributes(attrs, com.ixlevio.R.styleable.LocoStickyDualHorizontalButtons)
        primaryButton?.text = a.getText(com.ixlevio.R.styleable.LocoStickyDualHorizontalButtons_primaryButtonText)
        secondaryButton?.text = a.getText(com.ixlevio.R.styleable.LocoStickyDualHorizontalButtons_secondaryButtonText)
        a.recycle()
    }
}
