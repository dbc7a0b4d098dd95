package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/** An expandable list that is as tall as all its rows, for use inside a scrolling screen. */
class LocoExpandableListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ExpandableListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
