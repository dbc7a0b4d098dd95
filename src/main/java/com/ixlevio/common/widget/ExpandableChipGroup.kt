/*
 * A chip group that wraps its children into rows and, while not expanded, hides every child beyond
 * collapsedViewRows rows. onMeasure adds child sizes row by row to size the group. onLayout then
 * positions the children and hides the overflow, recording it in collapsedChildren. It calls
 * collapseThresholdListener when a collapsed group overflows, and it calls
 * chipRemovalThresholdListener and resets expanded when an expanded group fits within the limit.
 * collapsedChildren lets a later layout bring back children hidden by the limit, while children
 * the caller made GONE stay skipped.
 */
package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import com.google.android.material.chip.ChipGroup
import extensions.hide
import extensions.show
import kotlin.math.min

class ExpandableChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {
    /**
     * Number of rows kept visible while collapsed.
     */
    var collapsedViewRows = 2
    /**
     * Written by onLayout. While collapsed it stops growing at collapsedViewRows + 1, which is
     * enough to detect overflow.
     */
    private var rowCount: Int = 0
    var collapseThresholdListener: ((() -> Unit)?) = null
    var chipRemovalThresholdListener: ((() -> Unit)?) = null
    var expanded: Boolean = false
    // Children hidden by the row limit, as opposed to children hidden by the caller
    private val collapsedChildren = mutableSetOf<View>()

    /**
     * Drops a removed child so the set only holds views still in the group.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        collapsedChildren.remove(child)
    }

    /**
     * height is the bottom of the previous child. A child that fits on the current row is placed
     * at rowTop, and a child that wraps starts its row at that bottom. With no padding, maxWidth
     * 100 and chips 60 wide and 30 tall, the first chip gives a bottom of 30. The second chip
     * wraps, rowTop becomes 30 and the measured height becomes 60. Each row counts the height of
     * its last child.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val widthSize: Int = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode: Int = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightSize: Int = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode: Int = View.MeasureSpec.getMode(heightMeasureSpec)
        var width: Int = 0
        // Bottom of the last measured child
        var height: Int = paddingTop

        // An UNSPECIFIED width sets no wrap limit.
        val availableWidth: Int =
            if (widthMode == View.MeasureSpec.AT_MOST || widthMode == View.MeasureSpec.EXACTLY)
                widthSize
            else
                Int.MAX_VALUE

        val maxWidth: Int = availableWidth - paddingRight
        val childCount: Int = getChildCount()
        var rowLen: Int = paddingLeft
        var rowTop: Int = paddingTop

        for (i in 0..childCount - 1) {
            val child: View = getChildAt(i)
            if (child.visibility == View.GONE)
                continue

            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            val layoutParams = child.layoutParams
            var leftMargin = 0
            var rightMargin = 0
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                leftMargin = layoutParams.leftMargin
                rightMargin = layoutParams.rightMargin
            }

            // When the row exceeds maxWidth, the child starts a new row below the previous child
            if (((rowLen + leftMargin + child.measuredWidth) > maxWidth) && (!isSingleLine)) {
                rowLen = paddingLeft
            } else {
                height = rowTop
            }

            val childRight = rowLen + leftMargin + child.measuredWidth
            val childBottom = height + child.measuredHeight

            if (childRight > width)
                width = childRight
            rowLen += leftMargin + rightMargin + child.measuredWidth // rowLen includes the length of every child
            if (i == childCount - 1)
                width += rightMargin
            rowTop = height
            height = childBottom
        }

        width += paddingRight // Add responding parameters after traversal loop
        height += paddingBottom

        width = resolveSize(widthSize, widthMode, width)
        height = resolveSize(heightSize, heightMode, height)

        setMeasuredDimension(width, height)
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the content size, and UNSPECIFIED uses the
     * content size.
     */
    private fun resolveSize(size: Int, mode: Int, contentSize: Int): Int {
        return when (mode) {
            View.MeasureSpec.EXACTLY -> size
            View.MeasureSpec.AT_MOST -> min(contentSize, size)
            else -> contentSize

        }
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (getChildCount() == 0) {
            rowCount = 0
            return
        }

        rowCount = 1

        // Positions are computed from the start edge, then mirrored in RTL by subtracting them
        // from maxRight.
        val isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL

        val left = if (isRtl) paddingRight else paddingLeft
        val right = if (isRtl) paddingLeft else paddingRight
        // Bottom of the last laid out child
        var childBottom = paddingTop
        val maxRight = r - l - right
        val childCount: Int = getChildCount()
        var leftLen = left
        var topLen = childBottom

        for (i in 0..childCount - 1) {
            val child = getChildAt(i)
            // Skips children the caller made GONE, but revisits children hidden by the row limit
            // so they can reappear.
            if (child.visibility == View.GONE && !collapsedChildren.contains(child))
                continue

            // Once a row beyond the limit has started, the remaining children are hidden without
            // positioning them.
            if (!expanded && rowCount > collapsedViewRows) {
                child.hide()
                collapsedChildren.add(child)
                continue
            }

            val layoutParams = child.layoutParams
            var startMargin = 0
            var endMargin = 0
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                startMargin = MarginLayoutParamsCompat.getMarginStart(layoutParams)
                endMargin = MarginLayoutParamsCompat.getMarginEnd(layoutParams)
            }
            val childEnd = leftLen + startMargin + child.measuredWidth

            if (!isSingleLine && childEnd > maxRight) {
                rowCount++
                leftLen = left
                topLen = childBottom
            }
            // This second check catches the child that opens the first overflowing row.
            if (!expanded && rowCount > collapsedViewRows) {
                child.hide()
                collapsedChildren.add(child)
            } else {
                child.show()
                collapsedChildren.remove(child)
                val childLeft = leftLen + startMargin
                val childRight = child.measuredWidth + childLeft
                childBottom = child.measuredHeight + topLen
                if (isRtl) {
                    // Example: maxRight 200, with a child starting at 10 and 50 wide, gives an RTL
                    // placement from 140 to 190.
                    child.layout(maxRight - childRight, topLen, maxRight - leftLen - startMargin, childBottom)
                } else {
                    child.layout(childLeft, topLen, childRight, childBottom)
                }
                //Calculates the position of the left border of the next view.
                leftLen += startMargin + endMargin + child.measuredWidth
            }
        }

        when {
            !expanded && rowCount > collapsedViewRows -> collapseThresholdListener?.invoke()
            // Resetting expanded here makes the next layout collapse again if chips are added.
            expanded && rowCount <= collapsedViewRows -> {
                chipRemovalThresholdListener?.invoke()
                expanded = false
            }
        }
    }

}
