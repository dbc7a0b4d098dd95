package com.ixlevio.common.newWidgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.ixlevio.R

/** The app's toolbar: a Toolbar with one optional action text/icon at its end. */
class LocoCustomToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private var actionView: LocoTextView? = null

    /** Shows [text] and/or [icon] at the toolbar's end; [textAppearance] is a text style (the ticket status passes one). */
    fun setAction(text: String?, textColor: Int, textAppearance: Int, icon: Drawable?) {
        val view = actionView ?: LocoTextView(context).also {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
            actionView = it
        }
        view.text = text
        TextViewCompat.setTextAppearance(view, textAppearance)
        view.setTextColor(textColor)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
        view.visibility = VISIBLE
    }

    /** A text action in the brand colour at the toolbar's end, running [clickListener] on a tap. */
    fun setAction(text: String?, clickListener: OnClickListener) {
        setAction(text, ContextCompat.getColor(context, R.color.primary_01), R.style.SubTextRegular14sp5sp, null)
        actionView?.setOnClickListener(clickListener)
    }

    /** Removes the action and the title. */
    fun reset() {
        actionView?.let { removeView(it) }
        actionView = null
        title = ""
    }
}
