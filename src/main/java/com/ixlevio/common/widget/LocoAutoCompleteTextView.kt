/*
 * An autocomplete field tinted with the brand colour whose suggestion list can open on focus. With
 * the focus flag set, an empty field shows the unfiltered list on focus; otherwise focus refilters
 * with the current text. enoughToFilter always returns true, so a zero-length entry still filters.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.ixlevio.R
import app.common.ColorHelper
import extensions.tintCursor
import extensions.tintSelectionHandles

class LocoAutoCompleteTextView(context: Context, attr: AttributeSet?) :
    AppCompatAutoCompleteTextView(context, attr) {

    private var showListOnFocus: Boolean = false

    init {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.LocoAutoCompleteTextView, 0, 0)
        // Styleable index 0 sets showListOnFocus, which defaults to false.
        showListOnFocus = typedArray.getBoolean(0, false)
        typedArray.recycle()

        val brandColor = ColorHelper.getPrimaryColor()
        tintCursor(brandColor)
        tintSelectionHandles(brandColor)

        requestFocus()
        clearFocus()
    }

    /**
     * showAll filters with an empty constraint. Exceptions from filtering or showing are
     * swallowed, so the drop-down simply does not appear.
     */
    fun showFilteredDropDown(showAll: Boolean = true) {
        if (adapter != null && filter != null) {
            try {
                performFiltering(if (showAll) "" else text, 0)
                showDropDown()
            } catch (e: Exception) {
            }
        }
    }


    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Nothing runs when the view has no lifecycle owner in its tree.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            if (focused && filter != null) {
                if (text.isEmpty() && showListOnFocus) {
                    showFilteredDropDown()
                } else {
                    performFiltering(text, 0)
                }
            }
        }
    }

    override fun enoughToFilter(): Boolean = true
}
