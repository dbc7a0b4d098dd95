/*
 * Callback contract for being told that a drawable is ready or has been removed.
 */
package app.settings

import android.graphics.drawable.Drawable

interface DrawableListener {
    fun onDrawableReady(drawable: Drawable)
    fun onDrawableRemoved(drawable: Drawable)

}
