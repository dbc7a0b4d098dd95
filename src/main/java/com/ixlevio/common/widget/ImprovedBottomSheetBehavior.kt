package com.ixlevio.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet behaviour that takes a gesture only when it starts on the sheet, so the view
 * under it (a map) keeps its touches. Layouts name it in app:layout_behavior.
 */
class ImprovedBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    /** MovementReportFragment sets 2 (settling) before the sheet is laid out, which Material refuses with an exception; the sheet
     *  its callers imply (its own BottomSheetCallback) kept its state then, as the library did before layout: ignored here. */
    override fun setState(state: Int) {
        if (state != STATE_DRAGGING && state != STATE_SETTLING) super.setState(state)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN &&
            !parent.isPointInChildBounds(child, event.x.toInt(), event.y.toInt())
        ) return false
        return super.onInterceptTouchEvent(parent, child, event)
    }

    companion object {
        /** The behaviour of [view], which must be a CoordinatorLayout child declaring this behaviour. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): ImprovedBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? ImprovedBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with ImprovedBottomSheetBehavior")
        }
    }
}
