package com.ixlevio.common.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * A map fragment that tells its [TouchListener] of every touch on the map (e.g. to close an open
 * menu on touch-down) before the map handles it as usual.
 */
class TouchSupportMapFragment : SupportMapFragment() {

    /** Sees each touch on the map; its result does not stop the map from getting the touch. */
    interface TouchListener {
        fun onTouch(event: MotionEvent?): Boolean
    }

    private var touchListener: TouchListener? = null

    fun setTouchListener(listener: TouchListener?) {
        touchListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val map = super.onCreateView(inflater, container, savedInstanceState)
        return TouchWrapper(inflater.context).apply { addView(map) }
    }

    private inner class TouchWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
            touchListener?.onTouch(ev)
            return super.dispatchTouchEvent(ev)
        }
    }
}
