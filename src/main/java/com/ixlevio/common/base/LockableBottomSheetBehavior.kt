/*
 * A BottomSheetBehavior whose user interaction can be switched on and off at runtime. One flag,
 * set through setInteractionEnabled, is checked in every touch and nested-scroll override. When
 * the flag is true, each override passes the event to the parent behavior. When it is false, each
 * returns false or does nothing, so the sheet neither takes touches nor follows the scrolling of
 * its content. State changes made from code go through methods that are not overridden here.
 */
package com.ixlevio.common.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A customizable Bottom Sheet Behavior that can variably set interactability of the bottom sheet to
 * enable and disable user interactions
 */
class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    /**
     * Starts as true, so the sheet behaves like a standard bottom sheet until it is locked.
     */
    private var interactionEnabled = true

    constructor() : super()
    /**
     * CoordinatorLayout needs this (Context, AttributeSet) constructor when the behavior is named
     * in a layout through layout_behavior.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        scrollAxes: Int,
        type: Int
    ): Boolean {

        // Returning false means the sheet takes no part in this nested scroll, so
        // CoordinatorLayout does not send it the later pre-scroll and fling calls for that scroll.
        return if (interactionEnabled)
            super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, scrollAxes, type)
        else
            false
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        type: Int
    ) {
        // When locked, the parent's end-of-scroll handling, which settles the sheet, does not run.
        if (interactionEnabled)
            super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // When locked, consumed is left untouched, so the scrolling child keeps the whole dy.
        if (interactionEnabled)
            super.onNestedPreScroll(
                coordinatorLayout,
                child,
                target,
                dx,
                dy,
                consumed,
                type
            )
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        // Returning false leaves the touch stream to the sheet's children.
        return if (interactionEnabled)
            super.onInterceptTouchEvent(parent, child, event)
        else
            false
    }

    fun setInteractionEnabled(isAllowed: Boolean) {
        interactionEnabled = isAllowed
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return if (interactionEnabled)
            super.onTouchEvent(parent, child, event)
        else
            false
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // When locked, the sheet does not consume the fling, so the inner scrolling view flings on
        // its own.
        return if (interactionEnabled) {
            super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
        } else {
            false
        }
    }
}
