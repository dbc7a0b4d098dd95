/*
 * Inflates a two-line label layout into itself and fills an upper and a lower line from styled
 * attributes. The upper line uses a regular light-grey style and the lower line a bold black one.
 * Only the lower text can be changed afterwards, through setDownText.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.ixlevio.R

class DoubleTextView : LinearLayout {

    var mContext: Context = context
    var layout: LinearLayout? = null
    var upTextView: TextView? = null
    var downTextView: TextView? = null

    constructor(_context: Context, attrs: AttributeSet?) : super(_context, attrs) {

        mContext = _context

        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, inflate returns the root, so layout is this view itself and the
        // lookups below search the inflated children.
        layout = inflater.inflate(R.layout.custom_double_text, this, true) as LinearLayout;

        // Textviews addition
        upTextView = layout?.findViewById(R.id.text_up)
        downTextView = layout?.findViewById(R.id.text_down)

        val typedArray = _context.obtainStyledAttributes(attrs, R.styleable.DoubleTextView)

        //  Up Text
        val upResourceId = typedArray.getResourceId(1, 0)
        val upText = if (upResourceId == 0) null else _context.getString(upResourceId)

        // Down Text
        val downResourceId = typedArray.getResourceId(0, 0)
        val downText = if (downResourceId == 0) null else _context.getString(downResourceId)


        upTextView?.let {
            TextViewCompat.setTextAppearance(it, R.style.SmallTextRegular12sp4sp)
            it.setTextColor(ContextCompat.getColor(_context, R.color.smalltext_lightgrey))
            it.text = upText ?: ""
        }

        downTextView?.let {
            TextViewCompat.setTextAppearance(it, R.style.SmallTextBold12sp4sp)
            it.setTextColor(ContextCompat.getColor(_context, R.color.listprimary_black))
            it.text = downText ?: ""
        }

        // Recycled only after both ids have been read, because the TypedArray must not be used
        // once recycled.
        typedArray.recycle()
    }

    /**
     * Passing null leaves the lower line empty.
     */
    fun setDownText(text: String?) {
        downTextView?.text = text
    }

}
