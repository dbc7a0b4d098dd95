package com.ixlevio.common.newWidgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ixlevio.R

/** Two buttons side by side with equal widths: the secondary action on the start side, the primary on the end side. */
class LocoDualHorizontalButtons @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val secondaryButton = LocoSecondaryButton(context)
    val primaryButton = LocoPrimaryButton(context)

    init {
        orientation = HORIZONTAL
        val gap = (8 * resources.displayMetrics.density).toInt()
        addView(secondaryButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginEnd = gap })
        addView(primaryButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = gap })
        // Layouts name the words; screens that set them in code override these.
        val a = context.obtainStyledAttributes(attrs, R.styleable.LocoDualHorizontalButtons)
        set(a.getText(R.styleable.LocoDualHorizontalButtons_primaryButtonText), a.getText(R.styleable.LocoDualHorizontalButtons_secondaryButtonText))
        a.recycle()
    }

    /** Sets the texts of the primary and secondary buttons. */
    fun set(primaryText: CharSequence?, secondaryText: CharSequence?) {
        primaryButton.text = primaryText
        secondaryButton.text = secondaryText
    }
}
