package com.ixlevio.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * A map fragment that reports every touch on the map to its TouchListener before the map handles
 * it (screens use it to close their map-config menu when the map is touched).
 */
class TouchSupportMapFragment : SupportMapFragment() {

    fun interface TouchListener {
        fun onTouch(event: MotionEvent?): Boolean
    }

    private var touchListener: TouchListener? = null

    fun setTouchListener(listener: TouchListener?) {
        touchListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        return object : FrameLayout(inflater.context) {
            override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
                touchListener?.onTouch(ev)
                return super.dispatchTouchEvent(ev)
            }
        }.apply { addView(mapView) }
    }
}
