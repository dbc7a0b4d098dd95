package com.ixlevio.common.newWidgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixlevio.R

/**
 * A notice strip (e.g. a sensor offline since a time): a description and one action button
 * whose tap goes to the listener given by [setBannerButtonClickListener].
 */
class LocoBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val description = LocoTextView(context)
    private val button = LocoTertiaryButton(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = resources.getDimensionPixelSize(R.dimen.dimen_12_dp)
        setPadding(pad, pad, pad, pad)
        setBackgroundColor(ContextCompat.getColor(context, R.color.light_orange))
        val a = context.obtainStyledAttributes(attrs, R.styleable.LocoBanner)
        description.text = a.getText(R.styleable.LocoBanner_bannerDescription)
        button.text = a.getText(R.styleable.LocoBanner_bannerButtonText) ?: context.getString(R.string.view_details)
        a.recycle()
        addView(description, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setDescription(text: CharSequence?) {
        description.text = text
    }

    fun setBannerButtonClickListener(listener: () -> Unit) {
        button.setOnClickListener { listener() }
    }
}
