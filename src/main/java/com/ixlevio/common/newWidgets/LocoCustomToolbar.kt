package com.ixlevio.common.newWidgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ixlevio.R

/** The app's toolbar: a Toolbar with one optional action text/icon at its end. */
class LocoCustomToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private var actionView: LocoTextView? = null

    /** Shows [text] and/or [icon] at the toolbar's end; textSize is in sp. */
    fun setAction(text: String?, textColor: Int, textSize: Int, icon: Drawable?) {
        val view = actionView ?: LocoTextView(context).also {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
            actionView = it
        }
        view.text = text
        view.setTextColor(textColor)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
        view.visibility = VISIBLE
    }

    /** A text action in the brand colour at the toolbar's end, running [clickListener] on a tap. */
    fun setAction(text: String?, clickListener: OnClickListener) {
        setAction(text, ContextCompat.getColor(context, R.color.primary_01), 14, null)
        actionView?.setOnClickListener(clickListener)
    }

    /** Removes the action and the title. */
    fun reset() {
        actionView?.let { removeView(it) }
        actionView = null
        title = ""
    }
}
